/*
 * Small time helpers built on Calendar: elapsed seconds or minutes since a given moment, the gap
 * between two moments, the following day, and a morning check, all in the default time zone.
 */
package com.norlatro.tools;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

public final class CJC_CalendarUtil
{
	public static long getTimeSecondDifference(Calendar preCalendar)
	{
		long second = (Calendar.getInstance().getTimeInMillis() - preCalendar.getTimeInMillis()) / 1000;
		// A moment in the future gives a negative gap, clamped here to 0.
		if(second<=0)
		{
			second = 0;
		}
		return second;
	}
	public static long getTimeMinuteDifference(Calendar preCalendar)
	{
		// Integer division floors, so 150 seconds gives 2 minutes.
		long minute = getTimeSecondDifference(preCalendar) / 60;
		if(minute<=0)
		{
			minute = 0;
		}
		return minute;
	}
	public static long getTimeDifference(Calendar curCalendar,Calendar laterCalendar)
	{
		// The absolute value makes argument order irrelevant: 10:00 and 10:01:30 give 90 either
		// way.
		long second = Math.abs(laterCalendar.getTimeInMillis() - curCalendar.getTimeInMillis()) / 1000;
		if(second<=0)
		{
			second = 0;
		}
		return second;
	}
	
	public static Calendar getNextDay(Date date)
	{
		Calendar calendar=new GregorianCalendar();
		calendar.setTime(date);
		calendar.add(Calendar.DATE,1);
		return calendar;
	}
	
	public static void printCalendar(String tip,Calendar curCalander)
	{
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		String dateString = formatter.format(curCalander.getTime());
	}
	
	public static boolean isTimeInAM()
	{
		Calendar calendar=Calendar.getInstance();
		int am_pm = calendar.get(Calendar.AM_PM);
		if(am_pm==Calendar.AM)
		{
			return true;
		}
		return false;
	}
}

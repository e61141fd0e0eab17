/*
 * Tracks daily sign-in. lastLoginTime holds a Calendar day-of-week number (1 to 7), not a
 * timestamp, and continueLoginCount counts sign-ins. loginNow bumps the count and stamps today's
 * weekday. The draw is open whenever today's weekday differs from the stored one.
 */
package com.norlatro.tools;

import java.util.Calendar;

public class LoginActionData
{
	private int lastLoginTime;
	private int continueLoginCount;
	public LoginActionData(){}
	public LoginActionData(int tlastLoginTime,int tcontinueLoginCount)
	{
		lastLoginTime = tlastLoginTime;
		continueLoginCount = tcontinueLoginCount;
	}
	public void loginNow()
	{
		continueLoginCount ++;
		lastLoginTime = getTodayTime();
	}
	public int getLastLoginTime()
	{
		return lastLoginTime;
	}
	public boolean isOpenActionDraw()
	{
		Calendar calendar=Calendar.getInstance();
		int dayOfWeek=calendar.get(Calendar.DAY_OF_WEEK);
		// So signing in on Tuesday closes the draw until Wednesday.
		if(dayOfWeek!=lastLoginTime)
		{
			return true;
		}
		return false;
	}
	public int getContinueDrawDay()
	{
		Calendar calendar=Calendar.getInstance();
		int dayOfWeek=calendar.get(Calendar.DAY_OF_WEEK);
		// A Monday read before that day's sign-in resets the stored count to 0, so the Monday
		// sign-in is day 1 of the week.
		if(dayOfWeek == Calendar.MONDAY && lastLoginTime != dayOfWeek){
			continueLoginCount =0;
		}
		return continueLoginCount;
	}
	public byte getTodayTime()
	{
		Calendar calendar=Calendar.getInstance();
		int dayOfWeek=calendar.get(Calendar.DAY_OF_WEEK);
		// Day-of-week runs from 1 to 7, so the byte cast loses nothing.
		return (byte)dayOfWeek;
	}
	public void setLastLoginTime(int lastLoginTime)
	{
		this.lastLoginTime = lastLoginTime;
	}
	public void setContinueLoginCount(int continueLoginCount)
	{
		this.continueLoginCount = continueLoginCount;
	}
}

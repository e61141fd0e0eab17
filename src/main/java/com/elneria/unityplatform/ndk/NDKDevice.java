/*
 * Reaches device services through the running NDKActivity. It can hold a full wake lock to keep
 * the screen on, read the default display's size, and end the app. NDKActivity.getInstance() must
 * be set before any of these are called.
 */
package com.elneria.unityplatform.ndk;

import android.app.ActivityManager;
import android.content.Context;
import android.os.PowerManager;
import android.view.Display;

import com.prirato.airwar2.NDKActivity;

public class NDKDevice
{
	private static PowerManager.WakeLock	wakeLock		= null;
	private static boolean	isAlwaysLight	= false;

	/**
	 * Passing false does nothing: the flag is never set back to false and any held lock stays
	 * held.
	 */
	public static void setAlwaysLight(boolean isAlwaysLight)
	{
		if (isAlwaysLight)
		{
			NDKActivity activity = NDKActivity.getInstance();
			PowerManager powerManager = (PowerManager) activity.getSystemService(Context.POWER_SERVICE);
			// A lock still held from an earlier call is released before it is replaced.
			if (wakeLock != null && wakeLock.isHeld())
				wakeLock.release();
			wakeLock = powerManager.newWakeLock(PowerManager.FULL_WAKE_LOCK | PowerManager.ON_AFTER_RELEASE, "My Lock");

			wakeLock.acquire();
			NDKDevice.isAlwaysLight = isAlwaysLight;
		}
	}

	// 黑屏释放灯
	public static void closeLight()
	{
		// isAlwaysLight is only set after the lock was made, so wakeLock is not null here.
		if (isAlwaysLight)
			wakeLock.release();
	}

	// 亮屏
	public static void openLight()
	{
		if (isAlwaysLight)
			wakeLock.acquire();
	}

	/**
	 * The size comes from the activity's default display.
	 */
	public static int getScreenWidth()
	{
		NDKActivity activity = NDKActivity.getInstance();
		Display display = activity.getWindowManager().getDefaultDisplay();
		return display.getWidth();
	}

	public static int getScreenHeight()
	{
		NDKActivity activity = NDKActivity.getInstance();
		Display display = activity.getWindowManager().getDefaultDisplay();
		return display.getHeight();
	}

	/**
	 * Asks ActivityManager to restart the package, then ends the process with status 0, so nothing
	 * after this call runs.
	 */
	public static void exit()
	{
		NDKActivity activity = NDKActivity.getInstance();
		ActivityManager activityManager = (ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE);
		activityManager.restartPackage(activity.getPackageName());
		System.exit(0);
	}
}

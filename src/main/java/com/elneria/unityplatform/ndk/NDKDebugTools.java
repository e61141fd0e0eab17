/*
 * Sends messages to Android's Log at verbose, info, warning or error level, each under the tag
 * "GameEngine".
 */
package com.elneria.unityplatform.ndk;

import android.util.Log;

public final class NDKDebugTools
{
	private final static String TAG = "GameEngine";

	public static void logVerbose(String message)
	{
		Log.v(TAG, message);
	}

	public static void logInformation(String message)
	{
		Log.i(TAG, message);
	}

	public static void logWarn(String message)
	{
		Log.w(TAG, message);
	}

	public static void logError(String message)
	{
		Log.e(TAG, message);
	}
}

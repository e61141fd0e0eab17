package com.elneria.unityplatform.ndk;

import android.util.Log;

/**
 * All messages are logged under the tag "GameEngine", at the verbose, info, warn and error levels.
 */
public final class NDKDebugTools
{
	private final static String TAG = "GameEngine";

	public static void logVerbose(String meesage)
	{
		Log.v(TAG, meesage);
	}

	public static void logInformation(String meesage)
	{
		Log.i(TAG, meesage);
	}

	public static void logWarn(String meesage)
	{
		Log.w(TAG, meesage);
	}

	public static void logError(String meesage)
	{
		Log.e(TAG, meesage);
	}
}

/*
 * Stand-in for the analytics SDK (outside service, not available here): it records nothing.
 */
package com.umeng.analytics;

import android.content.Context;

public class MobclickAgent {
	public static void updateOnlineConfig(Context context) {
	}

	/**
	 * Unlike the Umeng SDK, whose onResume and onPause record session start and end, these calls
	 * do nothing.
	 */
	public static void onResume(Context context) {
	}

	public static void onPause(Context context) {
	}
}

/*
 * Stand-in for the self-update SDK (outside service, not available here): no update is looked for.
 */
package com.umeng.update;

import android.content.Context;

public class UmengUpdateAgent {
	/**
	 * Unlike the Umeng SDK, which asks its servers for a newer build and can prompt the user to
	 * install it, this returns at once.
	 */
	public static void update(Context context) {
	}
}

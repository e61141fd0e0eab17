/*
 * Stand-in for the "more games" screen of an outside SDK (not available here): a plain activity
 * that the game can start.
 */
package cn.egame.terminal.moregame;

import android.app.Activity;
import android.os.Bundle;

public class MoreGameActivity extends Activity {
	public static Bundle getBundle(String appId) {
		Bundle bundle = new Bundle();
		bundle.putString("appId", appId);
		return bundle;
	}
}

/*
 * Maps the Android menu, back and volume key codes to UPKey actions; any other key code returns
 * -1.
 */
package com.elneria.unityplatform.ndk;

import android.view.KeyEvent;

import com.elneria.unityplatform.key.UPKey;

public final class NDKKey {
	public static int getKeyAction(int keyCode){
		int keyAction = -1;
		switch(keyCode){
			case KeyEvent.KEYCODE_MENU:
				keyAction = UPKey.DK_MENU;
				break;
			case KeyEvent.KEYCODE_BACK:
				keyAction = UPKey.DK_BACK;
				break;
			case KeyEvent.KEYCODE_VOLUME_DOWN:
				keyAction = UPKey.DK_VOLUME_DOWN;
				break;
			case KeyEvent.KEYCODE_VOLUME_UP:
				keyAction = UPKey.DK_VOLUME_UP;
				break;
		}
		return keyAction;
	}
}

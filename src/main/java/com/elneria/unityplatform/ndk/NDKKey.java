package com.elneria.unityplatform.ndk;

public final class NDKKey {
	public static int getKeyAction(int keyCode){
		// Key codes not listed map to -1; each action is a single bit.
		int keyAction = -1;
		switch(keyCode){
			case 82: // menu
				keyAction = 4194304;
				break;
			case 4: // back
				keyAction = 524288;
				break;
			case 25: // volume down
				keyAction = 1048576;
				break;
			case 24: // volume up
				keyAction = 2097152;
				break;
		}
		return keyAction;
	}
}

/*
 * Static entry point to the native device layer for light control, real screen size and shutdown.
 * Layout code is instead given a fixed 480x800 logical screen.
 */
package com.elneria.unityplatform;

import com.elneria.gameengine.GEEntry;
import com.elneria.unityplatform.ndk.NDKDevice;

public class UPDevice {
	/**
	 * Logical size stays constant whatever the real screen size, which is read separately from the
	 * native layer.
	 */
	private static final int SCREEN_LOGIC_WIDTH = 480;
	private static final int SCREEN_LOGIC_HEIGHT = 800;

	public static void setAlwaysLight(boolean isAlwaysLight){
		NDKDevice.setAlwaysLight(isAlwaysLight);
	}

	/**
	 * 关闭灯光
	 */
	public static void closeLight(){
		NDKDevice.closeLight();
	}

	/**
	 * 打开灯光
	 */
	public static void openLight(){
		NDKDevice.openLight();
	}

	public static void isNetEnable() {
	}

	public static int getRealScreenWidth() {
		return NDKDevice.getScreenWidth();
	}

	public static int getRealScreenHeight() {
		return NDKDevice.getScreenHeight();
	}

	public static int getScreenWidth() {
		return SCREEN_LOGIC_WIDTH;//480
	}

	public static int getScreenHeight() {
		return SCREEN_LOGIC_HEIGHT;//800
	}

	/**
	 * Exits the native device layer first, then releases the game engine.
	 */
	public static void release() {
		NDKDevice.exit();
		GEEntry.release();
	}

	public static void setScreenSize(int width, int height) {

	}

}

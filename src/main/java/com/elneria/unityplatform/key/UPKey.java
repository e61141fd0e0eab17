/*
 * Gives each device key its own bit, so a set of keys fits in one int and is tested with a bitwise
 * AND. Raw platform key codes are passed on to NDKKey.getKeyAction.
 */
package com.elneria.unityplatform.key;

import com.elneria.unityplatform.ndk.NDKKey;

public abstract class UPKey
{
	/**
	 * Unlike the key masks, -1 has every bit set, so used as a mask it would match every key.
	 */
	public static final int	DK_NONE			= -1;

	/**
	 * Bits 0 to 22 each hold one key, so several keys are the OR of their masks, e.g. DK_PAD_UP |
	 * DK_NUM0 = 1 + 16 = 17.
	 */
	public static final int	DK_PAD_UP		= 1 << 0;
	public static final int	DK_PAD_DOWN		= 1 << 1;
	public static final int	DK_PAD_LEFT		= 1 << 2;
	public static final int	DK_PAD_RIGHT	= 1 << 3;
	public static final int	DK_NUM0			= 1 << 4;
	public static final int	DK_NUM1			= 1 << 5;
	public static final int	DK_NUM2			= 1 << 6;
	public static final int	DK_NUM3			= 1 << 7;

	public static final int	DK_NUM4			= 1 << 8;
	public static final int	DK_NUM5			= 1 << 9;
	public static final int	DK_NUM6			= 1 << 10;
	public static final int	DK_NUM7			= 1 << 11;
	public static final int	DK_NUM8			= 1 << 12;
	public static final int	DK_NUM9			= 1 << 13;
	public static final int	DK_STAR			= 1 << 14;
	public static final int	DK_POUND		= 1 << 15;

	public static final int	DK_SOFT_LEFT	= 1 << 16;
	public static final int	DK_SOFT_RIGHT	= 1 << 17;
	public static final int	DK_PAD_MIDDLE	= 1 << 18;
	public static final int	DK_BACK			= 1 << 19;
	public static final int	DK_VOLUME_DOWN	= 1 << 20;
	public static final int	DK_VOLUME_UP	= 1 << 21;
	public static final int	DK_MENU			= 1 << 22;

	/**
	 * Returns the native lookup's result for the platform key code as it is, without checking it
	 * here.
	 */
	public static int getKeyAction(int keyCode)
	{
		return NDKKey.getKeyAction(keyCode);
	}
}

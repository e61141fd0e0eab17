/*
 * Pairs a resource id with a sound type. Both start at 0, which is the short-sound type.
 */
package com.elneria.unityplatform.sound;

/**
 * A sound resource and its type (0 short sound, 1 music).
 */
public class UPSoundInfo {
	private int resId;
	private int type;

	public void setResId(int resId) {
		this.resId = resId;
	}

	public int getRedId() {
		return resId;
	}

	public void setType(int type) {
		this.type = type;
	}

	public int getType() {
		return type;
	}
}

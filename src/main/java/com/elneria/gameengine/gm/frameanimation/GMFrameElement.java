/*
 * Base of frame elements. draw uses the type byte from the data to decide whether to treat an
 * element as a module.
 */
package com.elneria.gameengine.gm.frameanimation;

/**
 * One element of a frame; type 0 is a module.
 */
public abstract class GMFrameElement {
	public byte type;
}

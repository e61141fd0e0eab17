/*
 * Filled by GMFrame.loadData. imageIndex and clipIndex index the image and module arrays passed to
 * draw.
 */
package com.elneria.gameengine.gm.frameanimation;

/**
 * A module of an image placed in a frame, by its centre relative to the frame's origin.
 */
public class GMFrameModuleElemet extends GMFrameElement {
	public int imageIndex;
	public int clipIndex;
	public short x;
	public short y;
}

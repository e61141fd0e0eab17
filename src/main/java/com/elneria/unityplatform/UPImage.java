/*
 * Abstract image backed by a native texture. create builds the native image and records whether it
 * is ignored, meaning UPImageManager.freeAll keeps it cached instead of queuing it for deletion.
 */
package com.elneria.unityplatform;

import com.elneria.unityplatform.ndk.NDKImage;

public abstract class UPImage
{
	protected boolean isIgnore = false; // 是否不参与销毁
	/**
	 * 是否已被free
	 */
	protected boolean isFree = false;


	public UPImage()
	{

	}

	protected static UPImage create(String name ,boolean isIgnore)
	{
		// The ignore flag is set after construction, so it is in place before the caller receives
		// the image.
		UPImage image = new NDKImage(name);
		image.isIgnore = isIgnore;
		return image;
	}

	public static UPImage createImage(int width, int height)
	{
		// Returns null; only path-based images are produced here.
		return null;
	}

	public boolean isIgnore() {
		return isIgnore;
	}

	public void setIgnore(boolean isIgnore) {
		this.isIgnore = isIgnore;
	}

	/**
	 * 根据图片获得此图片对应的Graphics
	 */
	public abstract UPGraphics getGraphics();

	public abstract int getHeight();

	public abstract int getWidth();

	public abstract int getTextureId();

	public abstract void free();
}

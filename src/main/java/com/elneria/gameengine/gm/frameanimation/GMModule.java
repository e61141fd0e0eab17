/*
 * One source rectangle of an image, read as four shorts. It is drawn either plain or with a
 * transform and an anchor.
 */
package com.elneria.gameengine.gm.frameanimation;

import com.elneria.unityplatform.UPGraphics;
import com.elneria.unityplatform.UPImage;

import java.io.DataInputStream;
import java.io.IOException;

/**
 * A rectangle of an image. Record: short x, short y, short width, short height.
 */
public class GMModule {
	public int x;
	public int y;
	public int width;
	public int height;

	public void loadData(DataInputStream in, UPImage image) throws IOException {
		x = in.readShort();
		y = in.readShort();
		width = in.readShort();
		height = in.readShort();
	}

	public void draw(UPGraphics g, UPImage img, float x, float y, int anchor) {
		drawRegion(g, img, x, y, UPGraphics.TRANS_NONE, anchor);
	}

	public void drawRegion(UPGraphics g, UPImage img, float x, float y, int trans, int anchor) {
		// The position is cast to int, which truncates toward zero: 10.9 draws at 10 and -0.5 at
		// 0.
		g.drawRegion(img, this.x, this.y, width, height, trans, (int) x, (int) y, anchor);
	}
}

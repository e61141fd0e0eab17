/*
 * Loads one frame's elements and draws them. Each element names an image and one of its modules.
 * draw looks both up in arrays supplied by the caller, so those arrays must be indexed the same
 * way as the loaded data.
 */
package com.elneria.gameengine.gm.frameanimation;

import com.elneria.gameengine.gm.frameanimation.position.GMFrameAnimationPositionSprite;
import com.elneria.unityplatform.UPGraphics;
import com.elneria.unityplatform.UPImage;

import java.io.DataInputStream;
import java.io.IOException;

/**
 * The modules that make up one frame. Record: byte elementCount, then for each element
 * byte type (0), byte imageIndex, short moduleIndex, short x, short y.
 */
public class GMFrame {
	public GMFrameElement[] elements = new GMFrameElement[0];

	public void loadData(DataInputStream in) throws IOException {
		// The count is a signed byte, so a frame holds at most 127 elements. A negative count
		// makes the array creation throw.
		elements = new GMFrameElement[in.readByte()];
		for (int i = 0; i < elements.length; i++) {
			// Every element is built as a module element whatever its type byte; draw skips any
			// type other than 0.
			GMFrameModuleElemet element = new GMFrameModuleElemet();
			element.type = in.readByte();
			element.imageIndex = in.readByte();
			element.clipIndex = in.readShort();
			element.x = in.readShort();
			element.y = in.readShort();
			elements[i] = element;
		}
	}

	public int[] getPositionIds() {
		return null;
	}

	public void draw(UPGraphics g, UPImage[] images, GMModule[][] modules,
			GMFrameAnimationPositionSprite[] positionSprites, float x, float y, float angle,
			boolean isFlipX, boolean isFlipY) {
		draw(g, images, modules, positionSprites, x, y, false, false, angle, isFlipX, isFlipY);
	}

	/** Draws each module centred at its offset, mirrored by the flips; an angle turns it about its centre. */
	public void draw(UPGraphics g, UPImage[] images, GMModule[][] modules,
			GMFrameAnimationPositionSprite[] positionSprites, float x, float y,
			boolean isFlipXByScreen, boolean isFlipYByScreen, float angle, boolean isFlipX, boolean isFlipY) {
		// A screen flip and the element's own flip cancel: if both are true, nothing is flipped.
		boolean flipX = isFlipX ^ isFlipXByScreen;
		boolean flipY = isFlipY ^ isFlipYByScreen;
		// A horizontal and a vertical flip together equal a half turn, and a vertical flip alone
		// equals a mirror plus a half turn.
		int trans = flipX ? (flipY ? UPGraphics.TRANS_ROT180 : UPGraphics.TRANS_MIRROR)
				: (flipY ? UPGraphics.TRANS_MIRROR_ROT180 : UPGraphics.TRANS_NONE);
		for (GMFrameElement e : elements) {
			if (e.type != 0) {
				continue;
			}
			GMFrameModuleElemet element = (GMFrameModuleElemet) e;
			GMModule module = modules[element.imageIndex][element.clipIndex];
			UPImage image = images[element.imageIndex];
			// Offsets flip with the frame. An element at x = 10 is drawn at x - 10 when flipped
			// horizontally.
			float cx = x + (flipX ? -element.x : element.x);
			float cy = y + (flipY ? -element.y : element.y);
			if (angle == 0) {
				module.drawRegion(g, image, cx, cy, trans, UPGraphics.HCENTER | UPGraphics.VCENTER);
			} else {
				// The rotated path ignores trans. It passes the screen flips and the element flips
				// to the graphics call separately.
				g.drawImage(image, module.x, module.y, module.width, module.height, null, null, 0,
						cx, cy, isFlipXByScreen, isFlipYByScreen, angle, 0, 0, isFlipX, isFlipY);
			}
		}
	}
}

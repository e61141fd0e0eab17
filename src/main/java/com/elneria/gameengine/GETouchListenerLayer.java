package com.elneria.gameengine;

import com.elneria.tool.java.math.shape.UPRect;
import com.elneria.unityplatform.UPDevice;

/**
 * A layer that takes touches inside its view, the whole screen unless set otherwise.
 */
public abstract class GETouchListenerLayer extends GELayer {
	protected UPRect touchView = new UPRect(0, 0, UPDevice.getScreenWidth(), UPDevice.getScreenHeight());

	public boolean isTouchView(float x, float y) {
		return x >= touchView.x() && x <= touchView.x() + touchView.width()
				&& y >= touchView.y() && y <= touchView.y() + touchView.height();
	}
}

package com.elneria.gameengine.camera;

/**
 * The point of the world that a scene shows at the screen's origin.
 */
public class GECamera {
	private float x, y;

	public void update() {
	}

	public float getX() {
		return x;
	}

	public float getY() {
		return y;
	}
}

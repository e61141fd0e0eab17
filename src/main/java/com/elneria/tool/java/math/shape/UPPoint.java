/*
 * A mutable float point that starts at 0, 0. The touch manager rescales points in place through
 * set.
 */
package com.elneria.tool.java.math.shape;

public class UPPoint {
	private float x, y;

	public float getX() {
		return x;
	}

	public float getY() {
		return y;
	}

	public void setX(float x) {
		this.x = x;
	}

	public void setY(float y) {
		this.y = y;
	}

	public void set(float x, float y) {
		this.x = x;
		this.y = y;
	}
}

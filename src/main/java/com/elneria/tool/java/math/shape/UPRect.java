/*
 * A mutable float rectangle. The no-argument constructor gives all zeros, which GESprite returns
 * as its empty box.
 */
package com.elneria.tool.java.math.shape;

/**
 * A rectangle by its top-left corner, width and height.
 */
public class UPRect {
	private float x, y, width, height;

	public UPRect() {
	}

	public UPRect(float x, float y, float width, float height) {
		set(x, y, width, height);
	}

	/**
	 * The four-argument constructor goes through here, so both ways of building a rectangle store
	 * the same fields.
	 */
	public void set(float x, float y, float width, float height) {
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
	}

	public float x() {
		return x;
	}

	public float y() {
		return y;
	}

	public float width() {
		return width;
	}

	public float height() {
		return height;
	}
}

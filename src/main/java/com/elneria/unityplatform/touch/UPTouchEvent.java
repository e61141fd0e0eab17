/*
 * Copies the first count points into new objects. Later changes to the caller's array never reach
 * the event, and the input manager can rescale the copies in place.
 */
package com.elneria.unityplatform.touch;

import com.elneria.tool.java.math.shape.UPPoint;

/**
 * One touch (down, move or up) with its own copies of the points, in screen coordinates.
 */
public class UPTouchEvent {
	public static final int DOWN = 0;
	public static final int MOVE = 1;
	public static final int UP = 2;

	/**
	 * Package-private: the input manager reads it to choose which listener method to call.
	 */
	final int type;
	private final UPPoint[] points;

	UPTouchEvent(int type, UPPoint[] points, int count) {
		this.type = type;
		this.points = new UPPoint[count];
		for (int i = 0; i < count; i++) {
			this.points[i] = new UPTouchPoint();
			this.points[i].set(points[i].getX(), points[i].getY());
		}
	}

	/**
	 * index must be below the count given when the event was created.
	 */
	public UPPoint getPointAt(int index) {
		return points[index];
	}
}

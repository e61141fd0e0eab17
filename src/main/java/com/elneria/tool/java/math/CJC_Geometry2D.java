/*
 * Static, non-instantiable tests for overlap and containment of axis-aligned rectangles. The float
 * and int forms apply the same rule.
 */
package com.elneria.tool.java.math;

import com.elneria.tool.java.math.shape.UPPoint;

/**
 * Overlap tests of rectangles given by their top-left corner, width and height; touching edges
 * count as overlap.
 */
public final class CJC_Geometry2D {
	private CJC_Geometry2D() {
	}

	public static boolean IsRectIntersectsRect(float x1, float y1, float w1, float h1,
			float x2, float y2, float w2, float h2) {
		// Rectangles that meet at an edge overlap. For 0,0,10,10 against 10,0,5,5: 0 <= 15 and 10
		// <= 10, so the test passes.
		return x1 <= x2 + w2 && x2 <= x1 + w1 && y1 <= y2 + h2 && y2 <= y1 + h1;
	}

	public static boolean isRectIntersectsRect(int x1, int y1, int w1, int h1,
			int x2, int y2, int w2, int h2) {
		return x1 <= x2 + w2 && x2 <= x1 + w1 && y1 <= y2 + h2 && y2 <= y1 + h1;
	}

	public static boolean isPointInRect(UPPoint p, int x, int y, int w, int h) {
		// Both edges are included, so a point on the rectangle's border counts as inside.
		return p.getX() >= x && p.getX() <= x + w && p.getY() >= y && p.getY() <= y + h;
	}
}

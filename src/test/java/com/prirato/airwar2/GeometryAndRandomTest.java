/*
 * Pins the edge rules of the rectangle and point hit tests and the range of CJC_AbsoluteRandom;
 * neither an activity nor the Robolectric runner is needed.
 */
package com.prirato.airwar2;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.elneria.tool.java.math.CJC_Geometry2D;
import com.elneria.tool.java.math.shape.UPPoint;
import com.norlatro.tools.CJC_AbsoluteRandom;

import org.junit.Test;

/** The hit tests and random numbers that every round rests on. */
public class GeometryAndRandomTest {
	@Test
	public void rectanglesOverlapWhenTheyShareAnEdgeAndNotWhenApart() {
		assertTrue(CJC_Geometry2D.isRectIntersectsRect(0, 0, 10, 10, 5, 5, 10, 10));
		// Rectangles are x, y, width, height, and edges count. The first spans 0 to 10, so one
		// starting at x 10 touches and one at 11 does not; one at y -6 with height 5 ends at -1.
		assertTrue("touching edges", CJC_Geometry2D.isRectIntersectsRect(0, 0, 10, 10, 10, 0, 5, 5));
		assertFalse(CJC_Geometry2D.isRectIntersectsRect(0, 0, 10, 10, 11, 0, 5, 5));
		assertFalse(CJC_Geometry2D.isRectIntersectsRect(0, 0, 10, 10, 0, -6, 5, 5));
		assertTrue(CJC_Geometry2D.IsRectIntersectsRect(0f, 0f, 10f, 10f, 10f, 10f, 1f, 1f));
		assertFalse(CJC_Geometry2D.IsRectIntersectsRect(0f, 0f, 10f, 10f, 10.5f, 0f, 1f, 1f));
		UPPoint p = new UPPoint();
		p.set(11, 727);
		assertTrue("on the corner", CJC_Geometry2D.isPointInRect(p, 11, 727, 90, 50));
		// The rect spans x 11 to 101, so 102 is outside.
		p.set(102, 750);
		assertFalse(CJC_Geometry2D.isPointInRect(p, 11, 727, 90, 50));
	}

	@Test
	public void randomValuesStayInTheirRanges() {
		CJC_AbsoluteRandom percent = CJC_AbsoluteRandom.create(100);
		boolean sawZero = false, sawTop = false;
		for (int i = 0; i < 20000; i++) {
			int r = percent.getRandomData();
			assertTrue(r >= 0 && r < 100);
			sawZero |= r == 0;
			sawTop |= r == 99;
			assertTrue(CJC_AbsoluteRandom.getNextInt() >= 0);
		}
		assertTrue(sawZero && sawTop);
	}
}

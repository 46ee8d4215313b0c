/*
 * Plain JUnit tests of HitTest: the point check includes the rectangle's edges, while the overlap
 * check excludes rectangles that only touch.
 */
package com.telrora.rokon;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class HitTestTest {

	@Test
	public void pointOnTheEdgeOfARectangleIsInside() {
		// A 45 wide button at 10,20 hit-tested as callers do, with width - 1.
		assertTrue(HitTest.pointInRect(10, 20, 10, 20, 44, 44));
		// 10 + 44 = 54 and 20 + 44 = 64, so the far corner is inside, while 54.5 just past it is
		// not.
		assertTrue(HitTest.pointInRect(54, 64, 10, 20, 44, 44));
		assertFalse(HitTest.pointInRect(54.5f, 40, 10, 20, 44, 44));
		assertFalse(HitTest.pointInRect(9.9f, 40, 10, 20, 44, 44));
	}

	@Test
	public void rectanglesThatOnlyTouchDoNotOverlap() {
		// Path cells tile edge to edge: a cell beside a wall is not blocked by it.
		assertFalse(HitTest.rectsOverlap(0, 0, 60, 60, 60, 0, 120, 60));
		assertFalse(HitTest.rectsOverlap(0, 0, 60, 60, 0, 60, 60, 120));
		// An overlap of one unit, 59..60 on both axes, already counts.
		assertTrue(HitTest.rectsOverlap(0, 0, 60, 60, 59, 59, 120, 120));
		assertTrue(HitTest.rectsOverlap(10, 10, 20, 20, 0, 0, 100, 100));
	}
}

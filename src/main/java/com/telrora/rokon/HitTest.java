/*
 * Stateless geometry tests on plain float coordinates.
 */
package com.telrora.rokon;

/**
 * Hit tests
 */
public final class HitTest {

	/**
	 * Point inside a rectangle given as left, top, width, height; the edges count as inside.
	 */
	public static boolean pointInRect(float x, float y, float left, float top, float width, float height) {
		// Edges count as inside: with left 0 and width 10, x 10 is inside.
		return x >= left && x <= left + width && y >= top && y <= top + height;
	}

	/**
	 * Two rectangles, each given as left, top, right, bottom, overlap; rectangles that only touch
	 * do not.
	 */
	public static boolean rectsOverlap(float left1, float top1, float right1, float bottom1, float left2,
			float top2, float right2, float bottom2) {
		// The comparisons are strict, so (0,0,10,10) and (10,0,20,10), which only share an edge,
		// give false.
		return left1 < right2 && left2 < right1 && top1 < bottom2 && top2 < bottom1;
	}
}

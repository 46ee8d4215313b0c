/*
 * Returns the straight-line distance between two points from the absolute axis differences; (0, 0)
 * to (3, -4) gives 5.
 */
package org.brivinex.game;

public final class GeometryUtils {
	public static float distance(final float fx0, final float fy0, final float fx1,
			final float fy1) {
		float xdiff = fx1 - fx0;
		float ydiff = fy1 - fy0;
		if (xdiff < 0) {
			xdiff *= -1;
		}
		if (ydiff < 0) {
			ydiff *= -1;
		}
		
		return (float) Math.sqrt(xdiff * xdiff + ydiff * ydiff);
	}
}

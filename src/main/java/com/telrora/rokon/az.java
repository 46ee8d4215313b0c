package com.telrora.rokon;

/**
 * Easing
 */
public final class az {

	/**
	 * Eased progress for a time ratio; linear.
	 */
	public static float a(float ratio, int type) {
		return ratio;
	}
}

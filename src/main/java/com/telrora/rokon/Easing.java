/*
 * Maps a time ratio to eased progress; the type argument does not change the result.
 */
package com.telrora.rokon;

/**
 * Easing
 */
public final class Easing {

	/**
	 * Eased progress for a time ratio; linear.
	 */
	public static float ease(float ratio, int type) {
		return ratio;
	}
}

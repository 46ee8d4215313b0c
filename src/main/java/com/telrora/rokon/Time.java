package com.telrora.rokon;

/**
 * Frame time, set each frame
 */
public final class Time {

	/** Time of the frame, ms */
	public static long now;

	/** Seconds since the previous frame */
	public static float delta;
}

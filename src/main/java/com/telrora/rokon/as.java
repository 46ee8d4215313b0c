package com.telrora.rokon;

/**
 * Frame time, set each frame
 */
public final class as {

	/** Time of the frame, ms */
	public static long a;

	/** Seconds since the previous frame */
	public static float b;
}

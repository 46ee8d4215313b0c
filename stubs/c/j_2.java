package c;

/**
 * Stand-in for the Android licensing library (LVL): the policy's response kinds. Plain enum.
 */
public enum j_2 {
	LICENSED, NOT_LICENSED, RETRY
}

package c;

/**
 * Stand-in for the Android licensing library (LVL): the parsed response data handed to a policy.
 * Type only; the stand-in never has signed data, so it always passes null.
 */
public final class p {
}

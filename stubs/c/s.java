package c;

/**
 * Stand-in for the Android licensing library (LVL): the device limiter given to a validator. It
 * limits nothing; the stand-in validator never grants a licence anyway.
 */
public class s {
}

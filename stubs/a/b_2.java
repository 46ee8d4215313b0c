package a;

/**
 * Stand-in for the old Facebook Android SDK: a dialog error, e.g. sign-in not available.
 */
public class b_2 extends Exception {

	public b_2(String message) {
		super(message);
	}
}

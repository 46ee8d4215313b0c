package a;

/**
 * Stand-in for the old Facebook Android SDK: an error reported by Facebook. Never raised here.
 */
public class d_2 extends RuntimeException {

	public d_2(String message) {
		super(message);
	}
}

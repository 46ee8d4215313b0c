package g;

/**
 * Stand-in for the Android licensing library (LVL): the Base64 decoder's checked exception.
 */
public class b_2 extends Exception {

	/**
	 * Takes a cause; the library's exception is built from a message or nothing.
	 */
	public b_2(Throwable cause) {
		super(cause.getMessage(), cause);
	}
}

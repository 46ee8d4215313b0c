package a;

/**
 * Stand-in for the old Facebook Android SDK: a dialog error, e.g. sign-in not available.
 */
public class DialogError extends Exception {

	/**
	 * Takes only a message; the SDK's DialogError also carries an error code and a failing URL.
	 */
	public DialogError(String message) {
		super(message);
	}
}

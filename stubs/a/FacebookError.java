package a;

/**
 * Stand-in for the old Facebook Android SDK: an error reported by Facebook. Never raised here.
 */
public class FacebookError extends RuntimeException {

	/**
	 * Only the message form; the SDK's class also takes an error type and code.
	 */
	public FacebookError(String message) {
		super(message);
	}
}

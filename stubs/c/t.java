package c;

/**
 * Stand-in for the Android licensing library (LVL): the licence policy. Implemented by the game
 * (items.LicenseResponseStatus); the stand-in only declares it.
 */
public interface t {

	/** Records a licensing response (raw data may be null). */
	void a(j_2 response, p rawData);

	/** Whether the recorded responses allow access. */
	boolean a();
}

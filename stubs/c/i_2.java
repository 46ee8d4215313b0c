package c;

/**
 * Stand-in for the Android licensing library (LVL): the licence check's callback. Implemented by
 * the game; the stand-in only declares it.
 */
public interface i_2 {

	/** Access allowed. */
	void a();

	/** Access not allowed. */
	void b();

	/** The check could not be made. */
	void a(w errorCode);
}

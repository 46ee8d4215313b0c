package c;

/**
 * Stand-in for the Android licensing library (LVL): the listener that receives the licence
 * server's answer. A plain abstract class (no binder).
 */
public abstract class u {

	public u() {
	}

	/** Receives the response code, the signed data and its signature. */
	public abstract void a(int responseCode, String signedData, String signature);
}

package c;

import java.security.PublicKey;

/**
 * Stand-in for the Android licensing library (LVL): the validator for one licence check. There is
 * no licence server, so no valid signed licence can exist: whatever the answer, it records
 * NOT_LICENSED in the policy and refuses through the callback. It never allows access.
 */
public class c_2 {

	private final t policy;
	private final i_2 callback;
	private final int nonce;
	private final String packageName;

	/** The limiter and version code are not used: no licence is ever granted. */
	public c_2(t policy, s limiter, i_2 callback, int nonce, String packageName, String versionCode) {
		this.policy = policy;
		this.callback = callback;
		this.nonce = nonce;
		this.packageName = packageName;
	}

	/** The callback to answer. */
	public i_2 a() {
		return callback;
	}

	/** The check's nonce. */
	public int b() {
		return nonce;
	}

	/** The package being checked. */
	public String c() {
		return packageName;
	}

	/** Handles the server's answer: always NOT_LICENSED, then the callback's refusal. */
	public void a(PublicKey publicKey, int responseCode, String signedData, String signature) {
		policy.a(j_2.NOT_LICENSED, null);
		// Refuses without asking the policy's a(), whereas the library's validator calls allow or
		// dontAllow according to the policy and sends server errors on as RETRY or as an
		// application error.
		callback.b();
	}
}

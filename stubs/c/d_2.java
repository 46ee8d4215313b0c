package c;

import android.os.IBinder;

/**
 * Stand-in for the Android licensing library (LVL): wraps the licensing service's binder. Instead
 * of talking to a licence server it returns a local server that always refuses: every check is
 * answered at once with the not-licensed response code and no signed data.
 */
public final class d_2 implements n {

	/** The licence server's "not licensed" response code. */
	public static final int NOT_LICENSED = 1;

	private d_2() {
	}

	/** Returns the refusing server; the binder is not used. */
	public static n a(IBinder binder) {
		return new d_2();
	}

	@Override
	public void a(int nonce, String packageName, u listener) {
		// Answers on the caller's thread at once, whereas the real service replies later over the
		// binder.
		listener.a(NOT_LICENSED, null, null);
	}
}

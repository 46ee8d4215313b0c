package c;

import android.os.RemoteException;

/**
 * Stand-in for the Android licensing library (LVL): the licensing service interface. The only
 * implementation here is {@link d_2}, which always refuses.
 */
public interface n {

	/** Asks for a licence check; the answer goes to the listener. */
	void a(int nonce, String packageName, u listener) throws RemoteException;
}

package a;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

/**
 * Stand-in for the old Facebook Android SDK's session. Never signed in: sign-in and dialogs are
 * not available, are answered with an error, and nothing is posted. No network.
 */
public class Facebook {

	private static final String NOT_AVAILABLE = "Facebook sign-in is not available.";

	/** Whether the session is valid; never. */
	public boolean isSessionValid() {
		return false;
	}

	/** Asks the user to sign in; answers the listener with an error. */
	public void authorize(Activity activity, DialogListener listener) {
		// Answers on the caller's thread before authorize returns, whereas the SDK answers only
		// after its login dialog or activity finishes.
		listener.onError(new DialogError(NOT_AVAILABLE));
	}

	/** Opens a dialog (e.g. a post); posts nothing and answers a given listener with an error. */
	public void dialog(Context context, String action, Bundle params, DialogListener listener) {
		if (listener != null) {
			listener.onError(new DialogError(NOT_AVAILABLE));
		}
	}
}

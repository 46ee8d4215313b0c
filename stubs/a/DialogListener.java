package a;

import android.os.Bundle;

/**
 * Stand-in for the old Facebook Android SDK: the dialog listener. Implemented by the game.
 */
public interface DialogListener {

	/** The dialog was cancelled. */
	void onCancel();

	/** Facebook reported an error. */
	void onFacebookError(FacebookError error);

	/** The dialog failed. */
	void onError(DialogError error);

	/** The dialog completed with these values. */
	void onComplete(Bundle values);
}

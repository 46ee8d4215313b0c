package a;

import android.os.Bundle;

/**
 * Stand-in for the old Facebook Android SDK: the dialog listener. Implemented by the game.
 */
public interface g_2 {

	/** The dialog was cancelled. */
	void a();

	/** Facebook reported an error. */
	void a(d_2 error);

	/** The dialog failed. */
	void a(b_2 error);

	/** The dialog completed with these values. */
	void a(Bundle values);
}

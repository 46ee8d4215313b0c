/*
 * Dialog listener for MainActivity's Restart button; it calls restart on the activity given at
 * construction.
 */
package org.brivinex.game;

import android.content.DialogInterface;

final class RestartDialogListener implements DialogInterface.OnClickListener {

	private MainActivity activity;
		
	RestartDialogListener(MainActivity iActivity) {
		activity = iActivity;
	}

	/**
	 * Every button, whatever its index, calls restart.
	 */
	public final void onClick(DialogInterface dialoginterface, int i) {
		activity.restart();
	}
}

package org.brivinex.game;

import android.content.DialogInterface;

final class ResetDialogListener implements DialogInterface.OnClickListener {

	private MainActivity activity;	
		
	ResetDialogListener(MainActivity iActivity) {
		activity = iActivity;
	}

	/**
	 * Every button wipes the saved progress and then restarts; the button index is never
	 * checked.
	 */
	public final void onClick(DialogInterface dialoginterface, int i) {
		MainActivity.clearData();
		activity.restart();
	}

}

/*
 * Maps the exit dialog's button index to an action: 0 sends email, 1 finishes the activity, and 2
 * clears saved data and then finishes. Any other index does nothing.
 */
package org.brivinex.game;

import android.content.DialogInterface;

final class ExitDialogListener implements DialogInterface.OnClickListener {

	private MainActivity activity;
		
	ExitDialogListener(MainActivity iActivity) {
		activity = iActivity;
	}

	public final void onClick(DialogInterface dialoginterface, int i) {
		switch(i) {

		case 0:
			activity.sendEmail();
			break;

		case 1:
			activity.finish();
			break;

		case 2:
			MainActivity.clearData();
			activity.finish();
			break;

		}
	}
	
}

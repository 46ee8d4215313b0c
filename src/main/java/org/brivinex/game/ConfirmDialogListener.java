package org.brivinex.game;

import android.content.DialogInterface;

final class ConfirmDialogListener implements DialogInterface.OnClickListener {

	private MainActivity activity;
		
	ConfirmDialogListener(MainActivity iActivity) {
		activity = iActivity;
	}

	/**
	 * Every button, whatever its index, calls onConfirm.
	 */
	public final void onClick(DialogInterface dialoginterface, int i) {
		activity.onConfirm();
	}
}

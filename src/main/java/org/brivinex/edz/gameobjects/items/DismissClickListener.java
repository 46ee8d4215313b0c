package org.brivinex.edz.gameobjects.items;

import android.content.DialogInterface;

final class DismissClickListener implements DialogInterface.OnClickListener {

	private GameActivity weapon;

	DismissClickListener(GameActivity weapon) {
		this.weapon = weapon;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		// Restarts without saving, unlike ResetConfirmClickListener.
		GameActivity.restartGame(this.weapon);
	}
}

package org.brivinex.edz.gameobjects.items;

import android.content.DialogInterface;

final class ExitClickListener implements DialogInterface.OnClickListener {

	private GameActivity weapon;

	ExitClickListener(GameActivity weapon) {
		this.weapon = weapon;
	}

	@Override
	public final void onClick(DialogInterface dialog, int whichButton) {
		// Closes the activity without saving, unlike RestartClickListener.
		this.weapon.finish();
	}
}

package org.brivinex.edz.gameobjects.items;

import android.content.DialogInterface;

final class DismissClickListener implements DialogInterface.OnClickListener {

	private SuperRocketTakeableWeapon weapon;

	DismissClickListener(SuperRocketTakeableWeapon weapon) {
		this.weapon = weapon;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		// Restarts without saving, unlike ResetConfirmClickListener.
		SuperRocketTakeableWeapon.restartGame(this.weapon);
	}
}

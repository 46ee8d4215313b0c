package org.brivinex.edz.gameobjects.items;

import android.view.View;

final class ViewClickListener implements View.OnClickListener {

	private SuperRocketTakeableWeapon weapon;

	ViewClickListener(SuperRocketTakeableWeapon weapon) {
		this.weapon = weapon;
	}

	@Override
	public final void onClick(View v) {
		// Opens the same dialog as the cheat menu item, but logs no analytics event.
		SuperRocketTakeableWeapon.showCheatDialog(this.weapon);
	}
}

package org.brivinex.edz.gameobjects.items;

import android.view.MenuItem;

final class MenuItemClickListenerOne implements MenuItem.OnMenuItemClickListener {

	private SuperRocketTakeableWeapon weapon;

	MenuItemClickListenerOne(SuperRocketTakeableWeapon weapon) {
		this.weapon = weapon;
	}

	@Override
	public final boolean onMenuItemClick(MenuItem item) {
		SuperRocketTakeableWeapon.showOptions(this.weapon);
		// Returning true marks the click as handled.
		return true;
	}
}

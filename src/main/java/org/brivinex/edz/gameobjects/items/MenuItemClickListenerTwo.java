package org.brivinex.edz.gameobjects.items;

import android.view.MenuItem;

final class MenuItemClickListenerTwo implements MenuItem.OnMenuItemClickListener {

	private SuperRocketTakeableWeapon weapon;

	MenuItemClickListenerTwo(SuperRocketTakeableWeapon weapon) {
		this.weapon = weapon;
	}

	@Override
	public final boolean onMenuItemClick(MenuItem item) {
		SuperRocketTakeableWeapon.showAbout(this.weapon);
		// Returning true marks the click as handled.
		return true;
	}
}

package org.brivinex.edz.gameobjects.items;

import android.view.MenuItem;

final class MenuItemClickListenerTwo implements MenuItem.OnMenuItemClickListener {

	private GameActivity weapon;

	MenuItemClickListenerTwo(GameActivity weapon) {
		this.weapon = weapon;
	}

	@Override
	public final boolean onMenuItemClick(MenuItem item) {
		GameActivity.showAbout(this.weapon);
		// Returning true marks the click as handled.
		return true;
	}
}

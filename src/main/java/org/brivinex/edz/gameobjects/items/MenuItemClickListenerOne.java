package org.brivinex.edz.gameobjects.items;

import android.view.MenuItem;

final class MenuItemClickListenerOne implements MenuItem.OnMenuItemClickListener {

	private GameActivity weapon;

	MenuItemClickListenerOne(GameActivity weapon) {
		this.weapon = weapon;
	}

	@Override
	public final boolean onMenuItemClick(MenuItem item) {
		GameActivity.showOptions(this.weapon);
		// Returning true marks the click as handled.
		return true;
	}
}

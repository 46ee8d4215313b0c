package org.brivinex.edz.gameobjects.items;

import android.view.MenuItem;

final class ShareMenuClickListener implements MenuItem.OnMenuItemClickListener {
	private GameActivity weapon;

	ShareMenuClickListener(GameActivity weapon) {
		this.weapon = weapon;
	}

	@Override
	public final boolean onMenuItemClick(MenuItem item) {
		// Opens dialog id 11; returning true marks the click as handled.
		GameActivity.showDialog(this.weapon, 11);
		return true;
	}
}

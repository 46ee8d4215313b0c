package org.brivinex.edz.gameobjects.items;

import android.view.MenuItem;

final class BackPressMenuClickListener implements MenuItem.OnMenuItemClickListener {

	private GameActivity weapon;

	BackPressMenuClickListener(GameActivity weapon) {
		this.weapon = weapon;
	}

	@Override
	public final boolean onMenuItemClick(MenuItem item) {
		// Acts like the back key; returning true marks the click as handled.
		this.weapon.onBackPressed();
		return true;
	}
}

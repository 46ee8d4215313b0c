package org.brivinex.edz.gameobjects.items;

import android.view.MenuItem;

final class CheatMenuClickListener implements MenuItem.OnMenuItemClickListener {

	private GameActivity weapon;

	CheatMenuClickListener(GameActivity weapon) {
		this.weapon = weapon;
	}

	@Override
	public final boolean onMenuItemClick(MenuItem item) {
		// Logs the click before opening the dialog; ViewClickListener opens the same dialog
		// without logging.
		this.weapon.analyticsTracker.a("cheat", "clicked", "clicked", 0);
		GameActivity.showCheatDialog(this.weapon);
		return true;
	}
}

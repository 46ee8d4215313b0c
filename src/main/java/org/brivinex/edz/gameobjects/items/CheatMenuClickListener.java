package org.brivinex.edz.gameobjects.items;

import android.view.MenuItem;

final class CheatMenuClickListener implements MenuItem.OnMenuItemClickListener {

	private GameActivity game;

	CheatMenuClickListener(GameActivity game) {
		this.game = game;
	}

	@Override
	public final boolean onMenuItemClick(MenuItem item) {
		// Logs the click before opening the dialog; NoAdButtonClickListener opens the same dialog
		// without logging.
		this.game.analyticsTracker.trackEvent("cheat", "clicked", "clicked", 0);
		GameActivity.showCheatDialog(this.game);
		return true;
	}
}

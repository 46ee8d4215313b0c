/*
 * Menu-item listener that opens the About dialog for the activity it was built with, through
 * GameActivity.showAbout.
 */
package org.brivinex.edz.gameobjects.items;

import android.view.MenuItem;

final class AboutMenuClickListener implements MenuItem.OnMenuItemClickListener {

	private GameActivity game;

	AboutMenuClickListener(GameActivity game) {
		this.game = game;
	}

	@Override
	public final boolean onMenuItemClick(MenuItem item) {
		GameActivity.showAbout(this.game);
		// Returning true marks the click as handled.
		return true;
	}
}

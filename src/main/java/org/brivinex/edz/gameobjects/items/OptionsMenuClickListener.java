/*
 * Menu-item listener for the Options item; it opens the Music, Sound and Map mode list of the
 * activity given at construction.
 */
package org.brivinex.edz.gameobjects.items;

import android.view.MenuItem;

final class OptionsMenuClickListener implements MenuItem.OnMenuItemClickListener {

	private GameActivity game;

	OptionsMenuClickListener(GameActivity game) {
		this.game = game;
	}

	@Override
	public final boolean onMenuItemClick(MenuItem item) {
		GameActivity.showOptions(this.game);
		// Returning true marks the click as handled.
		return true;
	}
}

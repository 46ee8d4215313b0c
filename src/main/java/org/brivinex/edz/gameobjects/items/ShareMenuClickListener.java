/*
 * Menu item listener that opens the activity's dialog with id 11 and reports the click as handled.
 */
package org.brivinex.edz.gameobjects.items;

import android.view.MenuItem;

final class ShareMenuClickListener implements MenuItem.OnMenuItemClickListener {
	private GameActivity game;

	ShareMenuClickListener(GameActivity game) {
		this.game = game;
	}

	@Override
	public final boolean onMenuItemClick(MenuItem item) {
		GameActivity.showDialog(this.game, 11);
		return true;
	}
}

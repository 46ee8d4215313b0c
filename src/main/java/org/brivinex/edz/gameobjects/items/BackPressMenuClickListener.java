/*
 * Menu item listener that routes a click to the activity's back-press handling and reports the
 * click as handled by returning true.
 */
package org.brivinex.edz.gameobjects.items;

import android.view.MenuItem;

final class BackPressMenuClickListener implements MenuItem.OnMenuItemClickListener {

	private GameActivity game;

	BackPressMenuClickListener(GameActivity game) {
		this.game = game;
	}

	@Override
	public final boolean onMenuItemClick(MenuItem item) {
		this.game.onBackPressed();
		return true;
	}
}

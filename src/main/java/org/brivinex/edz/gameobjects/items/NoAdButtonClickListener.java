/*
 * Click listener for the free build's No ads button; it opens the cheat dialog of the activity
 * given to it.
 */
package org.brivinex.edz.gameobjects.items;

import android.view.View;

final class NoAdButtonClickListener implements View.OnClickListener {

	private GameActivity game;

	NoAdButtonClickListener(GameActivity game) {
		this.game = game;
	}

	@Override
	public final void onClick(View v) {
		// Opens the same dialog as the cheat menu item, but logs no analytics event.
		GameActivity.showCheatDialog(this.game);
	}
}

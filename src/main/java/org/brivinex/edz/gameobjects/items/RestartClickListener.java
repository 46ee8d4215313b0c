package org.brivinex.edz.gameobjects.items;

import android.content.DialogInterface;

final class RestartClickListener implements DialogInterface.OnClickListener {
	
	private GameActivity weapon;
	
	RestartClickListener(final GameActivity weapon) {
		this.weapon = weapon;
	}

	@Override
	public final void onClick(final DialogInterface dialog,
			final int whichButton) {
		// Saves first, then opens the Tapjoy offers rather than restarting.
		this.weapon.gameState.getHero().saveGame();

		this.weapon.showTapjoyOffers();
	}
}

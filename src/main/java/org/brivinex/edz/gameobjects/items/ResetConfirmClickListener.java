package org.brivinex.edz.gameobjects.items;

import android.content.DialogInterface;

final class ResetConfirmClickListener implements DialogInterface.OnClickListener {

	private GameActivity weapon;

	ResetConfirmClickListener(final GameActivity weapon) {
		this.weapon = weapon;
	}

	@Override
	public final void onClick(final DialogInterface dialog,
			final int whichButton) {
		// Saves first, so progress is stored before restartGame runs.
		this.weapon.gameState.getHero().saveGame();
		GameActivity.restartGame(this.weapon);
	}
}

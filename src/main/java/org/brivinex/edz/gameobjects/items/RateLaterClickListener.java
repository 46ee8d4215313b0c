package org.brivinex.edz.gameobjects.items;

import android.content.DialogInterface;

final class RateLaterClickListener implements DialogInterface.OnClickListener {

	private GameActivity weapon;

	RateLaterClickListener(GameActivity weapon) {
		this.weapon = weapon;
	}

	@Override
	public final void onClick(DialogInterface dialog, int whichButton) {
		// Only logs the choice; no preference is written.
		this.weapon.analyticsTracker.a("rateGame", "MaybeLater", "Maybe Later", 1);
	}
}

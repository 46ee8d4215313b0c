/*
 * Dialog button listener that only logs the "Maybe Later" rating choice as an analytics event with
 * value 1 and changes no game state.
 */
package org.brivinex.edz.gameobjects.items;

import android.content.DialogInterface;

final class RateLaterClickListener implements DialogInterface.OnClickListener {

	private GameActivity game;

	RateLaterClickListener(GameActivity game) {
		this.game = game;
	}

	@Override
	public final void onClick(DialogInterface dialog, int whichButton) {
		this.game.analyticsTracker.trackEvent("rateGame", "MaybeLater", "Maybe Later", 1);
	}
}

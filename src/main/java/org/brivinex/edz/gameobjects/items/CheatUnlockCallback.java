/*
 * Handles Tapjoy's point-update replies for the cheat offer. If adLoaded is set, it records
 * completion, shows the earned status, pauses the map, stores the noAd flag, grants the cheat and
 * starts a hero save. CoinRewardCallback sets adLoaded when points are earned. If adLoaded is not
 * set but a tap-point check is running, it reports the cheat as not earned instead.
 */
package org.brivinex.edz.gameobjects.items;

import org.brivinex.edz_free.R;

final class CheatUnlockCallback implements com.tapjoy.TapjoyNotifier {

	private GameActivity weapon;
	
	CheatUnlockCallback(GameActivity weapon) {
		this.weapon = weapon;
	}
	
	@Override
	public final void getUpdatePoints() {
		if (weapon.adLoaded) {
			weapon.analyticsTracker.trackEvent("cheat", "complete", "complete", 0);
			GameActivity.scoreBoard.setStatus(GameActivity.getStringById(R.string.cheatEarned));
			weapon.gameState.setMapPaused(true);
			// Stores noAd=true in preferences getPreferences(2); GameObjectLoadingThread reads noAd from getPreferences(0).
			GameActivity.scoreBoard.getPreferences(2).edit().putBoolean("noAd", true).commit();
			GameActivity.grantCheat(weapon);
			weapon.gameState.getHero().startSaveThread();
		} else if(GameActivity.checkingTapPoints) {
			weapon.analyticsTracker.trackEvent("cheat", "notComplete", "notComplete", 0);
			GameActivity.scoreBoard.setStatus(GameActivity.getStringById(R.string.cheatNotEarned));
			weapon.gameState.setMapPaused(true);
		}
		// Cleared after every update, so the next update grants the cheat only if newly earned
		// points set the flag again.
		weapon.adLoaded = false;
	}

	@Override
	public final void getUpdatePointsFailed() {
		// A failed update is shown to the player only while a tap-point check is running;
		// otherwise it is ignored.
		if(GameActivity.checkingTapPoints) {
			GameActivity.scoreBoard.setStatus(GameActivity.getStringById(R.string.cheatNotEarned));
			weapon.gameState.setMapPaused(true);
		}
	}

}

/*
 * When Tapjoy points are earned, sets adLoaded for CheatUnlockCallback and gives the hero a reward
 * coin item carrying the earned amount.
 */
package org.brivinex.edz.gameobjects.items;

final class CoinRewardCallback implements com.tapjoy.TapjoyEarnedPointsNotifier {

	private GameActivity game;
	
	CoinRewardCallback(GameActivity game) {
		this.game = game;
	}
	
	@Override
	public final void earnedTapPoints(int amount) {
		game.adLoaded = true;
		game.gameState.getHero().addItem(
				(CoinUseableObject) new RewardCoinUseableObject(this, this.game.gameState, amount).prepare());
	}
}

package org.brivinex.edz.gameobjects.items;

final class CoinRewardCallback implements com.tapjoy.k_2 {

	private GameActivity weapon;
	
	CoinRewardCallback(GameActivity weapon) {
		this.weapon = weapon;
	}
	
	@Override
	public final void a(int amount) {
		// Marks that a reward arrived; CheatUnlockCallback reads this flag and then clears it.
		weapon.adLoaded = true;
		weapon.gameState.getHero().addItem(
				(CoinUseableObject) new ShortValueSetter(this, this.weapon.gameState, amount).prepare());
	}
}

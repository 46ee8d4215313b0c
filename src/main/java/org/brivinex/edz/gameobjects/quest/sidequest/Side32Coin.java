/*
 * A quest coin that takes the value 200 in onPrepare.
 */
package org.brivinex.edz.gameobjects.quest.sidequest;

import org.brivinex.game.GameScene;
import org.brivinex.edz.gameobjects.items.CoinUseableObject;

final class Side32Coin extends CoinUseableObject {
	private Side32QuestGiver questGiver;

	Side32Coin(final Side32QuestGiver questGiver, final float x, final float y, final int type,
			final GameScene gameScene) {
		super(x, y, type, gameScene);
		this.questGiver = questGiver;
	}

	@Override
	protected final void onPrepare() {
		// super.onPrepare is not called, so this assignment alone decides the value, double the
		// 100 of Side29Coin.
		this.value = 200;
	}
}

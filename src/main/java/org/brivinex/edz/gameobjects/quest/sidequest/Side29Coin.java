/*
 * A quest coin valued at 100 once prepared. The other quest coins here use 150, 200, 300, -100 and
 * 100.
 */
package org.brivinex.edz.gameobjects.quest.sidequest;

import org.brivinex.game.GameScene;
import org.brivinex.edz.gameobjects.items.CoinUseableObject;

final class Side29Coin extends CoinUseableObject {
	private Side29QuestGiver questGiver;

	Side29Coin(final Side29QuestGiver questGiver, final float x, final float y, final int type,
			final GameScene gameScene) {
		super(x, y, type, gameScene);
		this.questGiver = questGiver;
	}

	@Override
	protected final void onPrepare() {
		// There is no call to super.onPrepare, so this is all that preparation does.
		this.value = 100;
	}
}

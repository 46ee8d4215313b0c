package org.brivinex.edz.gameobjects.quest.sidequest;

import org.brivinex.game.GameScene;
import org.brivinex.edz.gameobjects.items.CoinUseableObject;

/**
 * Coin for the Side29a quest. onPrepare fixes its value at 150.
 */
final class Side29aCoin extends CoinUseableObject {
	private Side29aQuestGiver questGiver;

	Side29aCoin(final Side29aQuestGiver questGiver, final float x, final float y, final int type,
			final GameScene gameScene) {
		super(x, y, type, gameScene);
		this.questGiver = questGiver;
	}

	@Override
	protected final void onPrepare() {
		this.value = 150;
	}
}

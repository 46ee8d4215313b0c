/*
 * A quest coin worth 300 once prepared, the highest value among the quest coins here.
 */
package org.brivinex.edz.gameobjects.quest.sidequest;

import org.brivinex.game.GameScene;
import org.brivinex.edz.gameobjects.items.CoinUseableObject;

final class Side29eCoin extends CoinUseableObject {
	private Side29eQuestGiver questGiver;

	Side29eCoin(final Side29eQuestGiver questGiver, final float x, final float y, final int type,
			final GameScene gameScene) {
		super(x, y, type, gameScene);
		this.questGiver = questGiver;
	}

	@Override
	protected final void onPrepare() {
		// This replaces the preparation step entirely, since super.onPrepare is not called.
		this.value = 300;
	}
}

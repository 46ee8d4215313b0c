/*
 * A quest coin whose value is set to -100 when it is prepared, the negative twin of
 * Side19PositiveCoin.
 */
package org.brivinex.edz.gameobjects.quest.sidequest;

import org.brivinex.game.GameScene;
import org.brivinex.edz.gameobjects.items.CoinUseableObject;

final class Side19NegativeCoin extends CoinUseableObject {
	private Side19QuestGiver questGiver;

	Side19NegativeCoin(final Side19QuestGiver questGiver, final float x, final float y, final int type,
			final GameScene gameScene) {
		super(x, y, type, gameScene);
		this.questGiver = questGiver;
	}

	@Override
	public final void onPrepare() {
		// There is no super call, so this assignment is all that onPrepare does.
		this.value = -100;
	}
}

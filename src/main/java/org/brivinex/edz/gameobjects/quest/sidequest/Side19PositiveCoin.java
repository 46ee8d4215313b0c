/*
 * A quest coin whose value is set to 100 when it is prepared, mirroring the -100 of
 * Side19NegativeCoin.
 */
package org.brivinex.edz.gameobjects.quest.sidequest;

import org.brivinex.game.GameScene;
import org.brivinex.edz.gameobjects.items.CoinUseableObject;

final class Side19PositiveCoin extends CoinUseableObject {
	private Side19QuestGiver questGiver;

	Side19PositiveCoin(final Side19QuestGiver questGiver, final float x, final float y, final int type,
			final GameScene gameScene) {
		super(x, y, type, gameScene);
		this.questGiver = questGiver;
	}

	@Override
	public final void onPrepare() {
		// This does not call super.onPrepare, so this assignment is the whole preparation step.
		this.value = 100;
	}
}

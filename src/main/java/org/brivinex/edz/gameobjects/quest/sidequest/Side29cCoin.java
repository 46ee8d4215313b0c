/*
 * A coin tied to a Side29cQuestGiver; onPrepare sets its worth to 200.
 */
package org.brivinex.edz.gameobjects.quest.sidequest;

import org.brivinex.game.GameScene;
import org.brivinex.edz.gameobjects.items.CoinUseableObject;

final class Side29cCoin extends CoinUseableObject
{
	private Side29cQuestGiver giver;

	Side29cCoin(Side29cQuestGiver giver, float x, float y,
			int type, GameScene scene)
	{
		super(x, y, type, scene);
		this.giver = giver;
	}

	@Override
	protected final void onPrepare()
	{
		value = 200;
	}
}

/*
 * A coin tied to a Side29dQuestGiver; onPrepare sets its worth to 250. That is 50 more than the
 * other Side29 coins.
 */
package org.brivinex.edz.gameobjects.quest.sidequest;

import org.brivinex.game.GameScene;
import org.brivinex.edz.gameobjects.items.CoinUseableObject;

final class Side29dCoin extends CoinUseableObject
{
	private Side29dQuestGiver giver;

	Side29dCoin(Side29dQuestGiver giver, float x, float y,
			int type, GameScene scene)
	{
		super(x, y, type, scene);
		this.giver = giver;
	}
	
	@Override
	protected final void onPrepare()
	{
		value = 250;
	}

}

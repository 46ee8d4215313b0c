/*
 * A coin tied to a Side29bQuestGiver whose onPrepare sets its worth to 200. This is the same
 * amount as Side29cCoin and Side20Coin.
 */
package org.brivinex.edz.gameobjects.quest.sidequest;

import org.brivinex.game.GameScene;
import org.brivinex.edz.gameobjects.items.CoinUseableObject;

final class Side29bCoin extends CoinUseableObject
{
	private Side29bQuestGiver giver;
	
	Side29bCoin(Side29bQuestGiver giver, float x, float y, int type, GameScene scene)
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

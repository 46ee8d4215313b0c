/*
 * A coin tied to a Side20QuestGiver; its onPrepare hook sets the coin's worth to 200.
 */
package org.brivinex.edz.gameobjects.quest.sidequest;

import org.brivinex.game.GameScene;
import org.brivinex.edz.gameobjects.items.CoinUseableObject;

final class Side20Coin extends CoinUseableObject
{
	private Side20QuestGiver giver;

	Side20Coin(Side20QuestGiver giver, float x, float y, int type, GameScene scene)
	{
		super(x, y, type, scene);
		this.giver = giver;
	}

	@Override
	public final void onPrepare()
	{
		// This is the positive counterpart of Side20PenaltyCoin, which sets -200.
		value = 200;
	}
}

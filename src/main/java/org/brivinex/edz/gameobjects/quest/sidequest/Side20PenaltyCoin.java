/*
 * A coin for the same quest giver type as Side20Coin, whose onPrepare sets a negative value.
 */
package org.brivinex.edz.gameobjects.quest.sidequest;

import org.brivinex.game.GameScene;
import org.brivinex.edz.gameobjects.items.CoinUseableObject;

final class Side20PenaltyCoin extends CoinUseableObject
{
	private Side20QuestGiver giver;

	Side20PenaltyCoin(Side20QuestGiver giver, float x, float y, int type, GameScene scene)
	{
		super(x, y, type, scene);
		this.giver = giver;
	}

	@Override
	public final void onPrepare()
	{
		// This has the same size as Side20Coin's 200 with the sign flipped, so one of each sums to
		// zero.
		value = -200;
	}
}

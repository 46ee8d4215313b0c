/*
 * Defines a fight side quest with a single Side29QuestGuy target. The target is built only from
 * this giver and the world, then registered with the pool and added to the quest. Completion pays
 * 10 coins and adds a Side29Coin item built at the giver's position. The offer dialogue uses
 * thirteen string resources.
 */
package org.brivinex.edz.gameobjects.quest.sidequest;

import com.telrora.rokon.Texture;
import org.brivinex.game.GameObjectPool;
import org.brivinex.game.GameScene;
import org.brivinex.game.GameTextures;
import org.brivinex.edz.gameobjects.items.CoinUseableObject;
import org.brivinex.edz.gameobjects.items.GameActivity;
import org.brivinex.edz.gameobjects.quest.AbstractGenericSideQuestGiver;
import org.brivinex.edz.gameobjects.quest.AbstractSideQuest;
import org.brivinex.edz.gameobjects.quest.sidequest.template.AbstractGenericSideQuest;
import org.brivinex.edz_free.R;

/**
 * Fight-quest giver. It leaves canDecline to the base class and shares its map position, 507 by
 * 487, with Side29aQuestGiver.
 */
@GiverPosition(x = 507, y = 487)
public class Side29QuestGiver extends AbstractGenericSideQuestGiver
{

	public Side29QuestGiver(float x, float y, int layer, GameScene scene)
	{
		// Uses the "suitleft1" frame, the same as Side29aQuestGiver at this map position.
		super(x, y, layer, GameTextures.textureFrames.get("suitleft1"), scene);
	}

	@Override
	protected final Texture getIcon()
	{
		return GameTextures.faceSuitTexture;
	}

	@Override
	public final void assignQuest(AbstractSideQuest quest)
	{
		// Fails with ClassCastException for any quest that is not an AbstractGenericSideQuest.
		AbstractGenericSideQuest sideQuest = (AbstractGenericSideQuest) quest;
		// No coordinates are passed, unlike Side22QuestGiver and Side23QuestGiver, so the hero's
		// position plays no part here.
		Side29QuestGuy target = new Side29QuestGuy(this, world);
		GameObjectPool.obtainProxy(target, world);
		sideQuest.addTarget(target);
	}

	@Override
	protected final String[] getOfferMessages()
	{
		// Thirteen entries. Ten come from the 539 to 550 run; 468, 92 and 289 sit outside it, and
		// 289 also ends Side29aQuestGiver's offer.
		return new String[] {

			GameActivity
			.getStringById(R.string.textValue539),

			GameActivity
			.getStringById(R.string.textValue540),

			GameActivity
			.getStringById(R.string.textValue541),

			GameActivity
			.getStringById(R.string.textValue542),

			GameActivity
			.getStringById(R.string.textValue468),

			GameActivity
			.getStringById(R.string.textValue544),

			GameActivity
			.getStringById(R.string.textValue92),

			GameActivity
			.getStringById(R.string.textValue546),

			GameActivity
			.getStringById(R.string.textValue547),

			GameActivity
			.getStringById(R.string.textValue548),

			GameActivity
			.getStringById(R.string.textValue549),

			GameActivity
			.getStringById(R.string.textValue550),

			GameActivity
			.getStringById(R.string.textValue289) };
	}

	@Override
	public final Texture getQuestTypeIcon()
	{
		return GameTextures.fightIconTexture;
	}

	@Override
	public final boolean hasNextQuest()
	{
		return true;
	}

	@Override
	public final String getQuestName()
	{
		return GameActivity
			.getStringById(R.string.textValue538);
	}

	@Override
	public final void onQuestComplete()
	{
		// Coins are added first, then the coin item.
		world.getHero().addCoins(10);
		// The Side29Coin gets this giver and its left, top and layer. prepare() must return a
		// CoinUseableObject, or the cast throws before addItem runs.
		world.getHero().addItem(
			(CoinUseableObject) new Side29Coin(this, left, top, layer, world)
				.prepare());
	}
}

/*
 * Defines the follow-up fight quest at Side29QuestGiver's map spot. Assigning it creates one
 * Side29aNinjaBeetle, registers it with the pool and adds it to the quest. At dialogue end, the
 * quest found for this giver marks the giver itself complete. It is the only giver in these files
 * that overrides getDescriptionText. Completion pays 10 coins and a Side29aCoin built at the
 * giver's position.
 */
package org.brivinex.edz.gameobjects.quest.sidequest;

import com.telrora.rokon.Texture;
import org.brivinex.game.GameObjectPool;
import org.brivinex.game.GameScene;
import org.brivinex.game.GameTextures;
import org.brivinex.edz.gameobjects.items.CoinUseableObject;
import org.brivinex.edz.gameobjects.items.GameActivity;
import org.brivinex.edz.gameobjects.quest.AbstractGenericSideQuestGiver;
import org.brivinex.edz.gameobjects.quest.AbstractQuestObject;
import org.brivinex.edz.gameobjects.quest.AbstractSideQuest;
import org.brivinex.edz.gameobjects.quest.sidequest.template.AbstractGenericSideQuest;
import org.brivinex.edz_free.R;

/**
 * Fight-quest giver placed at the same map position as Side29QuestGiver. Side29aWaypoint names
 * this class in getNextGiverClass.
 */
@GiverPosition(x = 507, y = 487)
public class Side29aQuestGiver extends
	AbstractGenericSideQuestGiver
{

	public Side29aQuestGiver(float x, float y, int layer, GameScene scene)
	{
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
		// Any quest that is not an AbstractGenericSideQuest fails this cast.
		AbstractGenericSideQuest sideQuest = (AbstractGenericSideQuest) quest;
		// As with Side29QuestGuy, the beetle gets only this giver and the world, with no
		// coordinates.
		Side29aNinjaBeetle target = new Side29aNinjaBeetle(this, world);
		GameObjectPool.obtainProxy(target, world);
		sideQuest.addTarget(target);
	}

	@Override
	protected final String[] getOfferMessages()
	{
		// Six entries; the last, textValue289, is shared with Side29QuestGiver's offer.
		return new String[] {
			GameActivity
				.getStringById(R.string.textValue556),

			GameActivity
				.getStringById(R.string.textValue557),

			GameActivity
				.getStringById(R.string.textValue558),

			GameActivity
				.getStringById(R.string.textValue559),

			GameActivity
				.getStringById(R.string.textValue560),

			GameActivity
				.getStringById(R.string.textValue289) };
	}

	@Override
	public final String getDescriptionText()
	{
		// The description comes from its own resource id, apart from the name and offer strings.
		return GameActivity
			.getStringById(R.string.textValue565);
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
			.getStringById(R.string.textValue555);
	}

	@Override
	protected final void onDialogueEnd()
	{
		// The base handling must run first, and only then is this giver marked done on the quest
		// found for it.
		super.onDialogueEnd();
		// Talking to this giver counts as reaching a target of its own quest
		AbstractQuestObject.getQuestFor(this)
			.completeTarget(
				this);
	}

	@Override
	public final void onQuestComplete()
	{
		// Same reward order as Side29QuestGiver: coins first, then the coin item.
		world.getHero().addCoins(10);
		// prepare() must return a CoinUseableObject, or the cast throws before addItem runs.
		world.getHero().addItem(
			(CoinUseableObject) new Side29aCoin(this, left, top, layer, world)
				.prepare());
	}
}

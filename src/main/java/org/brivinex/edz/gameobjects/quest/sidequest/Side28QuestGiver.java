/*
 * Defines a giver that behaves like Side27QuestGiver: no quest, and a GrapeSmallGreen placed from
 * the pool at its own position after the base dialogue-end handling. It differs in its map
 * position (y 450 instead of 448) and in having five offer strings instead of six.
 */
package org.brivinex.edz.gameobjects.quest.sidequest;

import com.telrora.rokon.Texture;
import org.brivinex.game.GameObjectPool;
import org.brivinex.game.GameScene;
import org.brivinex.game.GameTextures;
import org.brivinex.edz.gameobjects.creatures.grape.GrapeSmallGreen;
import org.brivinex.edz.gameobjects.items.GameActivity;
import org.brivinex.edz.gameobjects.quest.AbstractGenericSideQuestGiver;
import org.brivinex.edz.gameobjects.quest.AbstractQuestObject;
import org.brivinex.edz.gameobjects.quest.AbstractSideQuest;
import org.brivinex.edz_free.R;

@GiverPosition(x = 415, y = 450)
public class Side28QuestGiver extends AbstractGenericSideQuestGiver
{

	public Side28QuestGiver(float x, float y, int layer, GameScene scene)
	{
		super(x, y, layer, GameTextures.textureFrames.get("gmleft2"), scene);
	}

	@Override
	protected final boolean canDecline()
	{
		return false;
	}

	@Override
	protected final Texture getIcon()
	{
		return GameTextures.faceGunmanTwoTexture;
	}

	@Override
	public final void assignQuest(AbstractSideQuest quest)
	{
	}

	@Override
	protected final String[] getOfferMessages()
	{
		// Five entries, ids 533 to 537 in order.
		return new String[] {
			GameActivity
				.getStringById(R.string.textValue533),
			GameActivity
				.getStringById(R.string.textValue534),
			GameActivity
				.getStringById(R.string.textValue535),
			GameActivity
				.getStringById(R.string.textValue536),
			GameActivity
				.getStringById(R.string.textValue537) };
	}

	@Override
	public final Texture getQuestTypeIcon()
	{
		return GameTextures.questionIconTexture;
	}

	@Override
	public final String getQuestName()
	{
		return null;
	}

	@Override
	protected final void onDialogueEnd()
	{
		super.onDialogueEnd();
		// The creature is placed at this giver's left, top and layer, with no link to a quest.
		GameObjectPool.obtainProxyAt(world,
			GrapeSmallGreen.class, left, top, layer);
	}

	@Override
	public final void onQuestComplete()
	{
	}

	@Override
	protected final AbstractQuestObject createQuest()
	{
		// Null, so there is no quest object to track the spawned creature.
		return null;
	}
}

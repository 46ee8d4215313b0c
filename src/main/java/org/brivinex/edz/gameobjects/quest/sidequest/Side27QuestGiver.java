/*
 * Defines a giver with no quest (createQuest and getQuestName return null). When the dialogue
 * ends, after the base handling, it places a GrapeSmallGreen from the pool at its own position and
 * layer. The offer text is six string resources, and it uses the same "gmleft2" sprite and gunman
 * face as Side22QuestGiver.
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

@GiverPosition(x = 415, y = 448)
public class Side27QuestGiver extends AbstractGenericSideQuestGiver
{
	public Side27QuestGiver(float x, float y, int layer, GameScene scene)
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
		// Six entries, ids 527 to 532 in order.
		return new String[] {
			GameActivity
				.getStringById(R.string.textValue527),
			GameActivity
				.getStringById(R.string.textValue528),
			GameActivity
				.getStringById(R.string.textValue529),
			GameActivity
				.getStringById(R.string.textValue530),
			GameActivity
				.getStringById(R.string.textValue531),
			GameActivity
				.getStringById(R.string.textValue532) };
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
		// The base handling runs before the creature is placed.
		super.onDialogueEnd();
		// The creature appears at this giver's left, top and layer. It is not attached to any
		// quest, since createQuest returns null and assignQuest is empty.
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
		// No quest object is made for this giver.
		return null;
	}
}

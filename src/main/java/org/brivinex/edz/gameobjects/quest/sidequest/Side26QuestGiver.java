/*
 * Defines a giver with no quest (createQuest and getQuestName return null) whose effect is an
 * item. When the dialogue ends, it runs the base handling first. It then creates an
 * InstantBodyGuardsUseableObject through the pool at its own position and layer and adds it to the
 * hero's items. The offer text is seven string resources, and the face and sprite are the "nb-b"
 * variants.
 */
package org.brivinex.edz.gameobjects.quest.sidequest;

import com.telrora.rokon.Texture;
import org.brivinex.game.GameObjectPool;
import org.brivinex.game.GameScene;
import org.brivinex.game.GameTextures;
import org.brivinex.edz.gameobjects.items.AbstractUseableItem;
import org.brivinex.edz.gameobjects.items.InstantBodyGuardsUseableObject;
import org.brivinex.edz.gameobjects.items.GameActivity;
import org.brivinex.edz.gameobjects.quest.AbstractGenericSideQuestGiver;
import org.brivinex.edz.gameobjects.quest.AbstractQuestObject;
import org.brivinex.edz.gameobjects.quest.AbstractSideQuest;
import org.brivinex.edz_free.R;

@GiverPosition(x = 508, y = 467)
public class Side26QuestGiver extends
	AbstractGenericSideQuestGiver
{

	public Side26QuestGiver(float x, float y, int layer, GameScene scene)
	{
		super(x, y, layer, GameTextures.textureFrames.get("nb-bleft4"), scene);
	}

	@Override
	protected final boolean canDecline()
	{
		return false;
	}

	@Override
	protected final Texture getIcon()
	{
		return GameTextures.faceNobodyBlockedTexture;
	}

	/**
	 * Empty, because no quest is created for targets to join.
	 */
	@Override
	public final void assignQuest(AbstractSideQuest quest)
	{
	}

	@Override
	protected final String[] getOfferMessages()
	{
		// Seven entries, ids 520 to 526 in order.
		return new String[] {

		GameActivity
			.getStringById(R.string.textValue520),

		GameActivity
			.getStringById(R.string.textValue521),

		GameActivity
			.getStringById(R.string.textValue522),

		GameActivity
			.getStringById(R.string.textValue523),

		GameActivity
			.getStringById(R.string.textValue524),

		GameActivity
			.getStringById(R.string.textValue525),

		GameActivity
			.getStringById(R.string.textValue526) };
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
		// The base handling comes first, as in the other givers that grant something at dialogue
		// end.
		super.onDialogueEnd();
		// Each call creates one new item at this giver's left, top and layer. The cast requires
		// the pool to return an AbstractUseableItem for InstantBodyGuardsUseableObject.class.
		world.getHero().addItem(
			(AbstractUseableItem) GameObjectPool.createObject(
				world, InstantBodyGuardsUseableObject.class, left, top,
				layer));
	}

	@Override
	public final void onQuestComplete()
	{
	}

	@Override
	protected final AbstractQuestObject createQuest()
	{
		// Null; this giver has no quest object.
		return null;
	}
}

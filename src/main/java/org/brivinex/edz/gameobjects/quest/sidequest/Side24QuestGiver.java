/*
 * Defines a giver that offers dialogue but creates no quest. createQuest and getQuestName return
 * null, and assignQuest and onQuestComplete are empty. It shows the question icon instead of the
 * fight icon and cannot be declined. Its nine offer lines are the only content it supplies.
 */
package org.brivinex.edz.gameobjects.quest.sidequest;

import com.telrora.rokon.Texture;
import org.brivinex.game.GameScene;
import org.brivinex.game.GameTextures;
import org.brivinex.edz.gameobjects.items.GameActivity;
import org.brivinex.edz.gameobjects.quest.AbstractGenericSideQuestGiver;
import org.brivinex.edz.gameobjects.quest.AbstractQuestObject;
import org.brivinex.edz.gameobjects.quest.AbstractSideQuest;
import org.brivinex.edz_free.R;

@GiverPosition(x = 490, y = 434)
public class Side24QuestGiver extends
	AbstractGenericSideQuestGiver
{
	public Side24QuestGiver(float x, float y, int layer, GameScene scene)
	{
		// The "blockleft6" frame pairs with faceBlockTexture returned by getIcon.
		super(x, y, layer, GameTextures.textureFrames.get("blockleft6"), scene);
	}

	@Override
	protected final boolean canDecline()
	{
		return false;
	}

	@Override
	protected final Texture getIcon()
	{
		return GameTextures.faceBlockTexture;
	}

	/**
	 * Left empty because this giver builds no quest object and so has no targets to add.
	 */
	@Override
	public final void assignQuest(AbstractSideQuest quest)
	{
	}

	@Override
	protected final String[] getOfferMessages()
	{
		// Nine entries, ids 503 to 511 in order.
		return new String[] {
			GameActivity
				.getStringById(R.string.textValue503),
			GameActivity
				.getStringById(R.string.textValue504),
			GameActivity
				.getStringById(R.string.textValue505),
			GameActivity
				.getStringById(R.string.textValue506),
			GameActivity
				.getStringById(R.string.textValue507),
			GameActivity
				.getStringById(R.string.textValue508),
			GameActivity
				.getStringById(R.string.textValue509),
			GameActivity
				.getStringById(R.string.textValue510),
			GameActivity
				.getStringById(R.string.textValue511) };
	}

	@Override
	public final Texture getQuestTypeIcon()
	{
		return GameTextures.questionIconTexture;
	}

	@Override
	public final String getQuestName()
	{
		// No name, consistent with createQuest returning no quest.
		return null;
	}

	@Override
	public final void onQuestComplete()
	{
	}

	@Override
	protected final AbstractQuestObject createQuest()
	{
		// Callers of createQuest on this giver always get null.
		return null;
	}
}

/*
 * Runs a dialogue-only giver at (409, 441) with the gmleft2 frame. It offers two lines, each
 * prefixed with a speaker label, and the player may decline them. When the dialogue ends, it sends
 * message 26 to GameActivity.scoreBoard after the superclass's own end-of-dialogue handling.
 * createQuest returns no quest object, and assignQuest and onQuestComplete have empty bodies.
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

@GiverPosition(x = 409, y = 441)
public class Side34QuestGiver extends AbstractGenericSideQuestGiver
{

	public Side34QuestGiver(float x, float y, int layer, GameScene scene)
	{
		super(x, y, layer, GameTextures.textureFrames.get("gmleft2"), scene);
	}

	@Override
	protected Texture getIcon()
	{
		return GameTextures.faceGunmanTwoTexture;
	}

	@Override
	public void assignQuest(AbstractSideQuest quest)
	{

	}

	@Override
	protected AbstractQuestObject createQuest()
	{
		return null;
	}

	@Override
	protected String[] getOfferMessages()
	{
		return new String[]{
			"Cheatah:\n\n" + GameActivity.getStringById(R.string.cheatQuestText1),
			"Cheatah:\n\n" + GameActivity.getStringById(R.string.cheatText),
		};
	}

	@Override
	protected boolean canDecline()
	{
		return true;
	}

	@Override
	public Texture getQuestTypeIcon()
	{
		return GameTextures.questionIconTexture;
	}

	@Override
	public String getQuestName()
	{
		return null;
	}

	@Override
	protected void onDialogueEnd()
	{
		// super runs first, so the base class finishes its end-of-dialogue handling before the
		// score-board message is sent.
		super.onDialogueEnd();
		GameActivity.scoreBoard.sendEmptyMessage(26);
	}

	@Override
	public void onQuestComplete()
	{

	}

}

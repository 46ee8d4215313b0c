/*
 * Places a side-quest giver with the blockdown4 frame at the giver position (282, 440). When a
 * quest is assigned, it spawns two quest targets into the world and registers them with that
 * quest. assignQuest casts the quest to AbstractGenericSideQuest and builds a Side33CubeGuy and a
 * Side33NinjaBeetle. It then obtains a pool proxy for each and adds both as targets. Completion
 * pays the hero 10 coins, and hasNextQuest returns false.
 */
package org.brivinex.edz.gameobjects.quest.sidequest;

import com.telrora.rokon.Texture;
import org.brivinex.game.GameObjectPool;
import org.brivinex.game.GameScene;
import org.brivinex.game.GameTextures;
import org.brivinex.edz.gameobjects.items.GameActivity;
import org.brivinex.edz.gameobjects.quest.AbstractGenericSideQuestGiver;
import org.brivinex.edz.gameobjects.quest.AbstractSideQuest;
import org.brivinex.edz.gameobjects.quest.sidequest.template.AbstractGenericSideQuest;
import org.brivinex.edz_free.R;

@GiverPosition(x = 282, y = 440)
public class Side33QuestGiver extends AbstractGenericSideQuestGiver
{

	/**
	 * Both fields are set only in assignQuest, so they are null until a quest is assigned, and
	 * each later call replaces them with new objects.
	 */
	Side33NinjaBeetle companion;
	Side33CubeGuy sentry;

	public Side33QuestGiver(float x, float y, int layer, GameScene scene)
	{
		super(x, y, layer, GameTextures.textureFrames.get("blockdown4"), scene);
	}

	@Override
	protected Texture getIcon()
	{
		return GameTextures.faceBlockTexture;
	}

	@Override
	public void assignQuest(AbstractSideQuest quest)
	{
		// Throws ClassCastException if the quest passed in is not an AbstractGenericSideQuest.
		AbstractGenericSideQuest q = ((AbstractGenericSideQuest) quest);
		// The start point is taken from the hero at assignment time: with the hero's left at 400
		// and top at 300, the sentry starts at (250, 300).
		sentry = new Side33CubeGuy(this, world.getHero().left - 150, world.getHero().top, world);
		companion = new Side33NinjaBeetle(this, world);
		
		
		// Each new object goes through GameObjectPool.obtainProxy with this world before it is
		// added as a target below.
		GameObjectPool.obtainProxy(companion,world);
		GameObjectPool.obtainProxy(sentry,world);

		q.addTarget(companion);
		q.addTarget(sentry);
	}

	@Override
	protected String[] getOfferMessages()
	{
		// Fourteen lines in display order. Two are literal player replies rather than string
		// resources, and textValue289 is a resource that other givers' offers also use, always
		// second to last.
		return new String[] {
			GameActivity.getStringById(R.string.textValue667),
			GameActivity.getStringById(R.string.textValue668),
			GameActivity.getStringById(R.string.textValue669),
			"YOU:\n\nOk...so?",
			GameActivity.getStringById(R.string.textValue670),
			"YOU:\n\n...",
			GameActivity.getStringById(R.string.textValue671),
			GameActivity.getStringById(R.string.textValue672),
			GameActivity.getStringById(R.string.textValue673),
			GameActivity.getStringById(R.string.textValue674),
			GameActivity.getStringById(R.string.textValue675),
			GameActivity.getStringById(R.string.textValue676),
			GameActivity.getStringById(R.string.textValue289),
			GameActivity.getStringById(R.string.textValue678)
		};
	}

	@Override
	public Texture getQuestTypeIcon()
	{
		return GameTextures.rescueIconTexture;
	}

	@Override
	public boolean hasNextQuest()
	{
		return false;
	}

	@Override
	public String getQuestName()
	{
		return GameActivity.getStringById(R.string.textValue666);
	}

	@Override
	public void onQuestComplete()
	{
		this.world.getHero().addCoins(10);
	}

}

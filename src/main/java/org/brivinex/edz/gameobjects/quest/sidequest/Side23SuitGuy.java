/*
 * A purple suit enemy that counts toward a kill-five side quest kept on a Side23QuestGiver. Each
 * kill raises the giver's killCount, and any kill that leaves it at five or more reports success
 * unless the giver has failed. On removal after the hero has died, it reports failure and sets the
 * giver's failed flag. Every instance built with that same giver reads this flag, so later kills
 * stop succeeding. getTitle returns whichever outcome text was last chosen.
 */
package org.brivinex.edz.gameobjects.quest.sidequest;

import org.brivinex.game.GameScene;
import org.brivinex.game.GameTextures;
import org.brivinex.edz.gameobjects.creatures.suit.SuitGuyPurple;
import org.brivinex.edz.gameobjects.items.GameActivity;
import org.brivinex.edz.gameobjects.projectiles.AbstractProjectileObject;
import org.brivinex.edz.gameobjects.quest.AbstractQuestObject;
import org.brivinex.edz.gameobjects.quest.AbstractSideQuest;
import org.brivinex.edz.gameobjects.quest.QuestTextProvider;
import org.brivinex.edz_free.R;

final class Side23SuitGuy extends SuitGuyPurple implements QuestTextProvider
{
	private Side23QuestGiver giver;
	private String successText;
	private String failureText;
	/**
	 * This stays null until an outcome is reached, so getTitle returns null before then.
	 */
	private String text;

	public Side23SuitGuy(Side23QuestGiver questGiver, float x, float y,
			GameScene scene)
	{
		// The third argument, 1, is passed unchanged to SuitGuyPurple.
		super(x, y, 1, scene);
		successText = GameActivity.getStringById(R.string.textValue500);
		failureText = GameActivity.getStringById(R.string.textValue501);
		giver = questGiver;
	}

	@Override
	public final String getDescription()
	{
		return GameActivity.getStringById(R.string.textValue502);
	}
	
	@Override
	public final void init()
	{
		super.init();
		maxHealth = 200;
		health = 200;
		spritePrefix = "gm";
		spriteSuffix = "2";
		// The sprite key is prefix, direction and suffix joined: "gm" + "right" + "2".
		setSprite(GameTextures.textureFrames.get(spritePrefix + "right" + spriteSuffix));
	}

	@Override
	public final String getTitle()
	{
		return text;
	}

	@Override
	public final void onKilled(AbstractProjectileObject p)
	{
		super.onKilled(p);
		// The counter is shared through the giver. With five instances, the fifth kill takes it
		// from 4 to 5 and passes the test below. A sixth kill would also pass and call succeed
		// again.
		giver.killCount++;
		// The quest succeeds once five of them are down
		if (giver.killCount >= 5)
		{
			// Success is reported only while the giver has not failed.
			if (!giver.failed)
			{
				text = successText;
				((AbstractSideQuest) AbstractQuestObject.getQuestFor(this)).succeed();
			}
		}
	}
	
	@Override
	public final void onRemove()
	{
		super.onRemove();
		// Fails only while not failed and only when the hero is dead, then marks the giver failed.
		if (!giver.failed && world.getHero().dead)
		{
			// The failure text is chosen before the quest is told, so getTitle already returns it
			// if read during fail().
			text = failureText;
			((AbstractSideQuest) AbstractQuestObject.getQuestFor(this)).fail();
			giver.failed = true;
		}
	}

}

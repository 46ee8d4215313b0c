/*
 * A small yellow ninja beetle in the Side33 quest that reacts to the hero. In onRemove, while not
 * greeted, it opens Side33Dialog whenever the hero is within 100 of it. The first hit that leaves
 * it at half health or less opens Side33ReplyDialog. Its friendliness depends on the greeted and
 * reprimanded flags and on the sentry's completed flag. Killing it fails the sentry's quest, not
 * its own.
 */
package org.brivinex.edz.gameobjects.quest.sidequest;

import org.brivinex.game.GameScene;
import org.brivinex.game.GameTextures;
import org.brivinex.edz.gameobjects.creatures.ninja.NinjaBeatleSmallYellow;
import org.brivinex.edz.gameobjects.items.GameActivity;
import org.brivinex.edz.gameobjects.projectiles.AbstractProjectileObject;
import org.brivinex.edz.gameobjects.quest.AbstractQuestObject;
import org.brivinex.edz.gameobjects.quest.AbstractSideQuest;
import org.brivinex.edz.gameobjects.quest.QuestTextProvider;
import org.brivinex.edz_free.R;

final class Side33NinjaBeetle extends NinjaBeatleSmallYellow implements QuestTextProvider
{
	/**
	 * This is set by Side33Dialog.advance.
	 */
	boolean greeted;
	/**
	 * This is set both here in onHit and by Side33ReplyDialog.advance.
	 */
	boolean reprimanded;
	private String text;
	private Side33QuestGiver giver;

	public Side33NinjaBeetle(Side33QuestGiver questGiver, GameScene scene)
	{
		super(20460, 25320, 1, scene);
		giver = questGiver;
	}
	
	@Override
	protected final long getOwnFriendliness()
	{
		// Once the sentry has completed, this returns 0. Otherwise it returns 1 before any
		// greeting, -1 after greeting, and 1 again after greeting and reprimand. A reprimand
		// without a greeting also gives 1.
		return (giver.sentry != null && giver.sentry.completed)
				? 0 : greeted ? reprimanded ? 1 : -1 : 1;
	}

	@Override
	public final String getTitle()
	{
		return text;
	}

	@Override
	public final String getDescription()
	{
		return GameActivity.getStringById(R.string.textValue690);
	}
	
	@Override
	public final void onKilled(AbstractProjectileObject p)
	{
		super.onKilled(p);
		// This writes the failure text onto the sentry and fails the quest found for the sentry,
		// not for this beetle.
		giver.sentry.text = GameActivity.getStringById(R.string.textValue689);
		AbstractSideQuest quest = (AbstractSideQuest) AbstractQuestObject.getQuestFor(giver.sentry);
		if (quest != null)
			quest.fail();
	}
	
	@Override
	public final void onHit(AbstractProjectileObject p)
	{
		super.onHit(p);
		// Speaks up once when its health drops to half
		if (!reprimanded && health <= maxHealth / 2)
		{
			reprimanded = true;
			new Side33ReplyDialog(this, world, GameTextures.faceNobodyTexture).start();
		}
	}
	
	@Override
	public final void onRemove()
	{
		super.onRemove();
		// The box runs from the hero's top-left minus 100, 200 wide. A beetle at (450, 520)
		// triggers this for a hero at (400, 400) and not for a hero at (300, 400).
		if (!greeted && com.telrora.rokon.HitTest.pointInRect(left, top,
				world.getHero().left - 100, world.getHero().top - 100, 200, 200))
		{
			// greeted is only set by Side33Dialog.advance, so each qualifying call before then
			// starts a new dialog.
			new Side33Dialog(this, world, GameTextures.faceNobodyTexture).start();
		}
	}
}

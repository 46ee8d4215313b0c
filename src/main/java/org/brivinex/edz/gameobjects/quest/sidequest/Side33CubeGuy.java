/*
 * A small blue cube enemy that a Side33 side quest needs brought near the giver's companion. It
 * stays at friendliness 0 until completed, then returns -1. Each onRemove call tests whether its
 * top-left point lies in a 300-by-300 square centred on the companion's top-left. The first hit
 * marks it completed and reports success. Killing it reports failure if a quest is found.
 */
package org.brivinex.edz.gameobjects.quest.sidequest;

import org.brivinex.game.GameScene;
import org.brivinex.edz.gameobjects.creatures.cube.CubeGuySmallBlue;
import org.brivinex.edz.gameobjects.items.GameActivity;
import org.brivinex.edz.gameobjects.projectiles.AbstractProjectileObject;
import org.brivinex.edz.gameobjects.quest.AbstractQuestObject;
import org.brivinex.edz.gameobjects.quest.AbstractSideQuest;
import org.brivinex.edz.gameobjects.quest.QuestTextProvider;
import org.brivinex.edz_free.R;

final class Side33CubeGuy extends CubeGuySmallBlue implements QuestTextProvider
{
	private Side33QuestGiver giver;
	/**
	 * This is public and read through giver.sentry by Side33NinjaBeetle, together with text, which
	 * that beetle also writes.
	 */
	public boolean completed;
	public String text;

	public Side33CubeGuy(Side33QuestGiver questGiver, float x, float y,
			GameScene scene)
	{
		super(x, y, 1, scene);
		giver = questGiver;
	}

	@Override
	protected final long getOwnFriendliness()
	{
		// The friendliness value flips once completed, and only in one direction, since completed
		// is never cleared.
		return completed ? -1 : 0;
	}
	
	@Override
	public final String getTitle()
	{
		return text;
	}

	@Override
	public final String getDescription()
	{
		return GameActivity.getStringById(R.string.textValue681);
	}
	
	@Override
	public final void onKilled(AbstractProjectileObject p)
	{
		super.onKilled(p);
		// The failure text is set even when no quest is found.
		text = GameActivity.getStringById(R.string.textValue680);
		AbstractSideQuest quest = (AbstractSideQuest) AbstractQuestObject.getQuestFor(this);
		if (quest != null)
			quest.fail();
	}
	
	@Override
	public final void onRemove()
	{
		super.onRemove();
		// Succeeds once it is within 150 of the companion
		if (!completed && com.telrora.rokon.HitTest.pointInRect(left, top,
				giver.companion.left - 150, giver.companion.top - 150, 300, 300))
		{
			completed = true;
			text = GameActivity.getStringById(R.string.textValue679);
			((AbstractSideQuest) AbstractQuestObject.getQuestFor(this)).succeed();
		}
	}
}

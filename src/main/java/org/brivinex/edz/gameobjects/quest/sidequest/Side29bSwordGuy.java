/*
 * A red sword enemy for the step of the chained quest that follows Side29aNinjaBeetle, spawned at
 * the same fixed point. A kill while not failed plays level-up music, reports success, enters a
 * Side29cWaypoint at its position and starts a save. Removal after the hero's death reports
 * failure once, despawns the enemy and enters a Side29bWaypoint. That is the waypoint type
 * Side29aNinjaBeetle creates on success, so the step restarts from its own entry point. The
 * per-instance failed flag keeps failure from repeating and blocks success afterwards.
 */
package org.brivinex.edz.gameobjects.quest.sidequest;

import org.brivinex.game.GameMusic;
import org.brivinex.game.GameScene;
import org.brivinex.edz.gameobjects.creatures.swordb.SwordGuyRedb;
import org.brivinex.edz.gameobjects.items.GameActivity;
import org.brivinex.edz.gameobjects.projectiles.AbstractProjectileObject;
import org.brivinex.edz.gameobjects.quest.AbstractQuestObject;
import org.brivinex.edz.gameobjects.quest.AbstractSideQuest;
import org.brivinex.edz.gameobjects.quest.QuestTextProvider;
import org.brivinex.edz_free.R;

final class Side29bSwordGuy extends SwordGuyRedb implements QuestTextProvider
{
	private Side29bQuestGiver giver;
	private String successText;
	private String failureText;
	private String text;
	private boolean failed;
	
	public Side29bSwordGuy(Side29bQuestGiver giver, GameScene game)
	{
		// The spawn point (30900, 29100) and the argument 1 match Side29aNinjaBeetle.
		super(30900, 29100, 1, game);
		successText = GameActivity.getStringById(R.string.textValue573);
		failureText = GameActivity.getStringById(R.string.textValue574);
		this.giver = giver;
	}
	
	@Override
	public final String getTitle()
	{
		return text;
	}

	@Override
	public final String getDescription()
	{
		return GameActivity.getStringById(R.string.textValue575);
	}
	
	@Override
	public final void onKilled(AbstractProjectileObject p)
	{
		super.onKilled(p);
		if (!failed)
		{
			GameMusic.playLevelUpMusic();
			text = successText;
			((AbstractSideQuest) AbstractQuestObject.getQuestFor(this)).succeed();
			// Advancing to the next step creates the Side29c waypoint where this enemy died.
			new Side29cWaypoint(this.left, this.top, layer, world)
				.onEnter(world.getHero().gridEntry);
			world.getHero().startSaveThread();
		}
	}
	
	@Override
	public final void onRemove()
	{
		super.onRemove();
		// The hero died: fail the quest and place a waypoint to restart it
		if (!failed && world.getHero().dead)
		{
			GameMusic.playSuspensePlaylist();
			text = failureText;
			((AbstractSideQuest) AbstractQuestObject.getQuestFor(this)).fail();
			// The flag is set before the despawn and waypoint steps, so a later onRemove or
			// onKilled skips both branches.
			failed = true;
			gridEntry.despawn();
			new Side29bWaypoint(left, top, layer, world)
				.onEnter(world.getHero().gridEntry);
			world.getHero().startSaveThread();
		}
	}
	
	@Override
	public final void init()
	{
		super.init();
		// This enemy has 300 health, higher than Side29aNinjaBeetle's 200.
		maxHealth = 300;
		health = 300;
	}
}

/*
 * A small red ninja beetle spawned at a fixed point as one step of a chained side quest. Killing
 * it while not failed plays level-up music, stores the success text and reports success. It then
 * enters a Side29bWaypoint at its own position with the hero's grid entry and starts a save. If it
 * is removed after the hero has died, it fails the quest once and despawns. It then enters a
 * Side29aWaypoint of its own type so the step can start again. The local failed flag stops both
 * branches once failure has happened.
 */
package org.brivinex.edz.gameobjects.quest.sidequest;

import org.brivinex.game.GameMusic;
import org.brivinex.game.GameScene;
import org.brivinex.game.GameTextures;
import org.brivinex.edz.gameobjects.creatures.AbstractChasingObject;
import org.brivinex.edz.gameobjects.creatures.ninja.NinjaBeatleSmallRed;
import org.brivinex.edz.gameobjects.items.GameActivity;
import org.brivinex.edz.gameobjects.projectiles.AbstractProjectileObject;
import org.brivinex.edz.gameobjects.quest.AbstractQuestObject;
import org.brivinex.edz.gameobjects.quest.AbstractSideQuest;
import org.brivinex.edz.gameobjects.quest.QuestTextProvider;
import org.brivinex.edz_free.R;

final class Side29aNinjaBeetle extends NinjaBeatleSmallRed implements QuestTextProvider
{
	private Side29aQuestGiver giver;
	private String successText;
	private String failureText;
	private String text;
	/**
	 * This flag is kept per instance, unlike Side23SuitGuy, which keeps it on the giver.
	 */
	private boolean failed;
	
	public Side29aNinjaBeetle(Side29aQuestGiver giver, GameScene game)
	{
		// The spawn point is fixed at (30900, 29100) rather than passed in; Side29bSwordGuy and
		// Side29dNinjaBeetle use the same point.
		super(30900, 29100, 1, game);
		successText = GameActivity.getStringById(R.string.textValue562);
		failureText = GameActivity.getStringById(R.string.textValue563);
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
		return GameActivity.getStringById(R.string.textValue564);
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
			// The next step's waypoint is created at the beetle's current left/top and entered at
			// once with the hero's grid entry.
			new Side29bWaypoint(left, top, layer, world)
				.onEnter(world.getHero().gridEntry);
			// The save is started last, after the quest state and waypoint have changed.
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
			failed = true;
			// The beetle is removed from the grid before the retry waypoint is placed at its last
			// position.
			gridEntry.despawn();
			new Side29aWaypoint(left, top, layer, world)
				.onEnter(world.getHero().gridEntry);
			world.getHero().startSaveThread();
		}
	}
	
	@Override
	public final void init()
	{
		super.init();
		maxHealth = 200;
		health = 200;
		// Group 8 with friendliness -10, the same values Side29dNinjaBeetle sets.
		groupId = 8;
		AbstractChasingObject.setFriendliness(groupId, -10);
		spritePrefix = "nb";
		spriteSuffix = "4";
		// The sprite key becomes "nb" + "left" + "4".
		setSprite(GameTextures.textureFrames.get(spritePrefix + "left" + spriteSuffix));
	}
}

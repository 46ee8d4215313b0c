/*
 * A big yellow ninja beetle for the step of the chained quest after the sword enemy, spawned at
 * the same fixed point. A kill while not failed plays level-up music, reports success, enters a
 * Side29eWaypoint and starts a save. Removal after the hero's death fails the quest once, despawns
 * the beetle and enters a Side29dWaypoint to retry this step. refreshWeapons replaces the
 * inherited loadout with a super shotgun and 1500 rounds. init puts it in group 8 with
 * friendliness -10 and keeps the sprite prefix and suffix it inherits.
 */
package org.brivinex.edz.gameobjects.quest.sidequest;

import org.brivinex.game.GameMusic;
import org.brivinex.game.GameScene;
import org.brivinex.game.GameTextures;
import org.brivinex.edz.gameobjects.creatures.AbstractChasingObject;
import org.brivinex.edz.gameobjects.creatures.ninja.NinjaBeatleBigYellow;
import org.brivinex.edz.gameobjects.items.GameActivity;
import org.brivinex.edz.gameobjects.items.SuperShotgunTakeableWeapon;
import org.brivinex.edz.gameobjects.projectiles.AbstractProjectileObject;
import org.brivinex.edz.gameobjects.quest.AbstractQuestObject;
import org.brivinex.edz.gameobjects.quest.AbstractSideQuest;
import org.brivinex.edz.gameobjects.quest.QuestTextProvider;
import org.brivinex.edz_free.R;

final class Side29dNinjaBeetle extends NinjaBeatleBigYellow implements QuestTextProvider
{
	private Side29dQuestGiver giver;
	private String successText;
	private String failureText;
	private String text;
	/**
	 * This flag is kept per instance, so it guards only this beetle's two outcome branches.
	 */
	private boolean failed;
	
	public Side29dNinjaBeetle(Side29dQuestGiver giver, GameScene game)
	{
		super(30900, 29100, 1, game);
		successText = GameActivity.getStringById(R.string.textValue595);
		failureText = GameActivity.getStringById(R.string.textValue596);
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
		return GameActivity.getStringById(R.string.textValue597);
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
			// The Side29e waypoint starts the following step at the beetle's last position.
			new Side29eWaypoint(left, top, layer, world)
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
			failed = true;
			gridEntry.despawn();
			// The retry point has the same type as the one Side29cWaypoint's step leads to, so
			// this beetle's step is repeated rather than the whole chain.
			new Side29dWaypoint(left, top, layer, world)
				.onEnter(world.getHero().gridEntry);
			world.getHero().startSaveThread();
		}
	}
	
	@Override
	protected final void refreshWeapons()
	{
		// The weapon is created at the beetle's own position and layer, and the ammo count is
		// passed as a short.
		addWeaponAmmo(new SuperShotgunTakeableWeapon(left, top, layer, world), (short) 1500);
	}

	@Override
	public final void init()
	{
		super.init();
		groupId = 8;
		// Friendliness is set through a static call keyed by group id. Group 8 is also used by
		// Side29aNinjaBeetle, so both share this value.
		AbstractChasingObject.setFriendliness(groupId, -10);
		// spritePrefix and spriteSuffix are not set here, so the inherited values choose the
		// left-facing frame.
		setSprite(GameTextures.textureFrames.get(spritePrefix + "left" + spriteSuffix));
	}
}

/*
 * A small yellow cube enemy for a side quest, built from fixed constructor values. A hit plays
 * level-up music, makes the quest succeed, calls onEnter on a new Side29aWaypoint with the hero's
 * grid entry and starts a save. Removal while the hero is dead plays suspense music, makes the
 * quest fail, despawns the enemy and asks the registry for a new Side29QuestGiver. done lets only
 * the first path run.
 */
package org.brivinex.edz.gameobjects.quest.sidequest;

import org.brivinex.game.GameMusic;
import org.brivinex.game.GameScene;
import org.brivinex.game.GameTextures;
import org.brivinex.edz.gameobjects.creatures.AbstractChasingObject;
import org.brivinex.edz.gameobjects.creatures.cube.CubeGuySmallYellow;
import org.brivinex.edz.gameobjects.items.GameActivity;
import org.brivinex.edz.gameobjects.projectiles.AbstractProjectileObject;
import org.brivinex.edz.gameobjects.quest.AbstractQuestObject;
import org.brivinex.edz.gameobjects.quest.AbstractSideQuest;
import org.brivinex.edz.gameobjects.quest.QuestTextProvider;
import org.brivinex.edz.gameobjects.quest.SideQuestRegistry;
import org.brivinex.edz_free.R;

final class Side29QuestGuy extends CubeGuySmallYellow implements QuestTextProvider {
	private String successText;
	private String failureText;
	private Side29QuestGiver questGiver;
	private String message;
	private boolean done;

	public Side29QuestGuy(Side29QuestGiver questGiver, final GameScene gameScene) {
		// The values here are fixed, so every instance is built the same way.
		super(30900.0f, 29100.0f, 1, gameScene);
		this.successText = GameActivity.getStringById(R.string.textValue552);
		this.failureText = GameActivity.getStringById(R.string.textValue553);
		this.questGiver = questGiver;
	}

	public final String getTitle() {
		return this.message;
	}

	@Override
	public final void onHit(final AbstractProjectileObject projectile) {
		super.onHit(projectile);
		if (!this.done) {
			GameMusic.playLevelUpMusic();
			this.message = this.successText;
			((AbstractSideQuest) AbstractQuestObject.getQuestFor(this)).succeed();
			this.done = true;
			// The waypoint is created at this enemy's left, top and layer, and onEnter is called
			// on it straight away with the hero's grid entry.
			new Side29aWaypoint(this.left, this.top, this.layer, this.world).onEnter(this.world.getHero().gridEntry);
			// The save is started last, after the quest and waypoint steps above.
			this.world.getHero().startSaveThread();
		}
	}

	@Override
	public final void init() {
		super.init();
		maxHealth = 200;
		health = 200;
		groupId = 8;
		// groupId has to be 8 before this call, because the friendliness is set for that group.
		AbstractChasingObject.setFriendliness(groupId, -10L);
		// spritePrefix and spriteSuffix are left as the base init set them, and only the middle
		// part, left, is chosen here.
		setSprite(GameTextures.textureFrames.get("" + spritePrefix + "left" + spriteSuffix));
	}

	@Override
	public final void onRemove() {
		super.onRemove();
		if (!this.done && this.world.getHero().dead) {
			GameMusic.playSuspensePlaylist();
			this.message = this.failureText;
			((AbstractSideQuest) AbstractQuestObject.getQuestFor(this)).fail();
			this.done = true;
			// The guy is despawned after the fail and before the registry is asked for a new
			// Side29QuestGiver.
			this.gridEntry.despawn();
			SideQuestRegistry.spawnGiver(world, Side29QuestGiver.class);
		}
	}

	public final String getDescription() {
		return GameActivity.getStringById(R.string.textValue554);
	}
}

/*
 * A black suit enemy built from fixed constructor values that decides a side quest either way,
 * with each path ending in a waypoint and a save. A hit plays level-up music, makes the quest
 * succeed and hands the hero a Side29dWaypoint. Removal while the hero is dead plays suspense
 * music, makes the quest fail, despawns the enemy and hands the hero a Side29cWaypoint. The done
 * flag lets only one path run, and refreshWeapons arms the enemy with a single weapon.
 */
package org.brivinex.edz.gameobjects.quest.sidequest;

import org.brivinex.game.GameMusic;
import org.brivinex.game.GameScene;
import org.brivinex.game.GameTextures;
import org.brivinex.edz.gameobjects.creatures.AbstractChasingObject;
import org.brivinex.edz.gameobjects.creatures.suitb.SuitGuyBlackb;
import org.brivinex.edz.gameobjects.items.SuperMagnumTakeableWeapon;
import org.brivinex.edz.gameobjects.items.GameActivity;
import org.brivinex.edz.gameobjects.projectiles.AbstractProjectileObject;
import org.brivinex.edz.gameobjects.quest.AbstractQuestObject;
import org.brivinex.edz.gameobjects.quest.AbstractSideQuest;
import org.brivinex.edz.gameobjects.quest.QuestTextProvider;
import org.brivinex.edz_free.R;

final class Side29cQuestGuy extends SuitGuyBlackb implements QuestTextProvider {
	private String successText;
	private String failureText;
	private Side29cQuestGiver questGiver;
	private String message;
	private boolean done;

	public Side29cQuestGuy(Side29cQuestGiver questGiver, final GameScene gameScene) {
		super(30900.0f, 29100.0f, 1, gameScene);
		this.successText = GameActivity.getStringById(R.string.textValue573);
		this.failureText = GameActivity.getStringById(R.string.textValue585);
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
			// This is set before the waypoint step, so any later hit skips this whole block.
			this.done = true;
			new Side29dWaypoint(this.left, this.top, this.layer, this.world).onEnter(this.world.getHero().gridEntry);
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
			// This despawns only this guy. The waypoint is handed to the hero, so it is
			// not cleared.
			this.gridEntry.despawn();
			// Unlike Side29QuestGuy, failure here does not respawn a giver. It hands a
			// Side29cWaypoint to the hero's grid entry and then saves.
			new Side29cWaypoint(this.left, this.top, this.layer, this.world).onEnter(this.world.getHero().gridEntry);
			this.world.getHero().startSaveThread();
		}
	}

	public final String getDescription() {
		return GameActivity.getStringById(R.string.textValue575);
	}

	@Override
	protected final void refreshWeapons() {
        // 1500 is cast to short to match the parameter of addWeaponAmmo, and it fits well inside
        // the short range of -32768 to 32767.
        this.addWeaponAmmo(new SuperMagnumTakeableWeapon(this.left, this.top, this.layer, this.world), (short) 1500);
    }
}

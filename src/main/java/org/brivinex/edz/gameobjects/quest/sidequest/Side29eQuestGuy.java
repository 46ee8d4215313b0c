/*
 * A small green grape enemy with 550 health, built from fixed constructor values, that decides a
 * side quest once. A hit plays level-up music and makes the quest succeed, with no waypoint or
 * save. Removal while the hero is dead plays suspense music, makes the quest fail, despawns the
 * enemy, hands the hero a Side29eWaypoint and saves. Its own friendliness and its group 8 setting
 * both use -10, and refreshWeapons loads six weapons.
 */
package org.brivinex.edz.gameobjects.quest.sidequest;

import org.brivinex.game.GameMusic;
import org.brivinex.game.GameScene;
import org.brivinex.game.GameTextures;
import org.brivinex.edz.gameobjects.creatures.AbstractChasingObject;
import org.brivinex.edz.gameobjects.creatures.grape.GrapeSmallGreen;
import org.brivinex.edz.gameobjects.items.GrenadeTakeableWeapon;
import org.brivinex.edz.gameobjects.items.MM9TakeableWeapon;
import org.brivinex.edz.gameobjects.items.MP5TakeableWeapon;
import org.brivinex.edz.gameobjects.items.SuperGrenadeTakeableWeapon;
import org.brivinex.edz.gameobjects.items.SuperMagnumTakeableWeapon;
import org.brivinex.edz.gameobjects.items.GameActivity;
import org.brivinex.edz.gameobjects.items.UziTakeableWeapon;
import org.brivinex.edz.gameobjects.projectiles.AbstractProjectileObject;
import org.brivinex.edz.gameobjects.quest.AbstractQuestObject;
import org.brivinex.edz.gameobjects.quest.AbstractSideQuest;
import org.brivinex.edz.gameobjects.quest.QuestTextProvider;
import org.brivinex.edz_free.R;

final class Side29eQuestGuy extends GrapeSmallGreen implements QuestTextProvider {
	private String successText;
	private String failureText;
	private Side29eQuestGiver questGiver;
	private String message;
	/**
	 * This guard is shared by onHit and onRemove. The first outcome sets it, and later calls skip
	 * the quest.
	 */
	private boolean done;

	public Side29eQuestGuy(Side29eQuestGiver questGiver, final GameScene gameScene) {
		super(30900.0f, 29100.0f, 1, gameScene);
		this.successText = GameActivity.getStringById(R.string.textValue607);
		this.failureText = GameActivity.getStringById(R.string.textValue608);
		this.questGiver = questGiver;
	}

	@Override
	protected final long getOwnFriendliness() {
		// Same -10 that init passes to setFriendliness for group 8.
		return -10L;
	}

	public final String getTitle() {
		return this.message;
	}

	@Override
	public final void onHit(final AbstractProjectileObject projectile) {
		super.onHit(projectile);
		// Only the music and the quest are touched here. Unlike Side29QuestGuy and
		// Side29cQuestGuy, success creates no waypoint and starts no save.
		if (!this.done) {
			GameMusic.playLevelUpMusic();
			this.message = this.successText;
			((AbstractSideQuest) AbstractQuestObject.getQuestFor(this)).succeed();
			this.done = true;
		}
	}

	@Override
	public final void init() {
		super.init();
		// Both values are set after super.init, so they replace anything the base init set.
		maxHealth = 550;
		health = 550;
		groupId = 8;
		// groupId has to be 8 before this call, because the friendliness is set for that group.
		AbstractChasingObject.setFriendliness(groupId, -10L);
		setSprite(GameTextures.textureFrames.get("" + spritePrefix + "left" + spriteSuffix));
	}

	@Override
	public final void onRemove() {
		super.onRemove();
		// A removal with the hero alive reports nothing and leaves done false.
		if (!this.done && this.world.getHero().dead) {
			GameMusic.playSuspensePlaylist();
			this.message = this.failureText;
			((AbstractSideQuest) AbstractQuestObject.getQuestFor(this)).fail();
			this.done = true;
			// This despawns only this guy. The waypoint is handed to the hero, so it is
			// not cleared.
			this.gridEntry.despawn();
			new Side29eWaypoint(this.left, this.top, this.layer, this.world).onEnter(this.world.getHero().gridEntry);
			this.world.getHero().startSaveThread();
		}
	}

	public final String getDescription() {
		return GameActivity.getStringById(R.string.textValue609);
	}

	@Override
	protected final void refreshWeapons() {
		// All six weapons are built at the enemy's current left, top and layer. The short values
		// give 3, 3, 4, 5, 8 and 1500 ammo, all inside the short range.
		this.addWeaponAmmo(new GrenadeTakeableWeapon(left, top, layer, world), (short) 3);
		this.addWeaponAmmo(new SuperGrenadeTakeableWeapon(left, top, layer, world), (short) 3);
		this.addWeaponAmmo(new SuperMagnumTakeableWeapon(left, top, layer, world), (short) 4);
		this.addWeaponAmmo(new UziTakeableWeapon(left, top, layer, world), (short) 5);
		this.addWeaponAmmo(new MP5TakeableWeapon(left, top, layer, world), (short) 8);
		this.addWeaponAmmo(new MM9TakeableWeapon(left, top, layer, world), (short) 1500);
	}
}

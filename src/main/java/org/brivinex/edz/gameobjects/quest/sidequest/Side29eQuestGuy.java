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
import org.brivinex.edz.gameobjects.items.SuperRocketTakeableWeapon;
import org.brivinex.edz.gameobjects.items.UziTakeableWeapon;
import org.brivinex.edz.gameobjects.projectiles.AbstractProjectileObject;
import org.brivinex.edz.gameobjects.quest.AbstractQuestObject;
import org.brivinex.edz.gameobjects.quest.AbstractSideQuest;
import org.brivinex.edz.gameobjects.quest.QuestTextProvider;
import org.brivinex.edz_free.R;

/**
 * Green grape spawned at the fixed point (30900, 29100) with its own weapon set. A hit succeeds
 * the quest with level-up music. Removal while the hero is dead fails it and leaves a waypoint.
 */
final class Side29eQuestGuy extends GrapeSmallGreen implements QuestTextProvider {
	private String firstText;
	private String finishText;
	private Side29eQuestGiver questGiver;
	private String message;
	private boolean done;

	public Side29eQuestGuy(Side29eQuestGiver questGiver, final GameScene gameScene) {
		super(30900.0f, 29100.0f, 1, gameScene);
		this.firstText = SuperRocketTakeableWeapon.getStringById(R.string.textValue607);
		this.finishText = SuperRocketTakeableWeapon.getStringById(R.string.textValue608);
		this.questGiver = questGiver;
	}

	@Override
	protected final long getOwnCooldown() {
		// Same -10 that init passes to setCooldown for group 8.
		return -10L;
	}

	/**
	 * Null until a hit or a failing removal assigns message.
	 */
	public final String getTitle() {
		return this.message;
	}

	@Override
	public final void onProjectileHit(final AbstractProjectileObject projectile) {
		super.onProjectileHit(projectile);
		if (!this.done) {
			GameMusic.playLevelUpMusic();
			this.message = this.firstText;
			AbstractSideQuest sideQuest = (AbstractSideQuest) AbstractQuestObject.getQuestFor(this);
			sideQuest.succeed();
		}
	}

	@Override
	public final void init() {
		super.init();
		// Set after super.init(), so 550 replaces the base health.
		maxHealth = 550;
		health = 550;
		GROUP_ID = 8;
		// GROUP_ID has to be 8 before this call, because the cooldown is set for that group.
		AbstractChasingObject.setCooldown(GROUP_ID, -10L);
		setSprite(GameTextures.textureFrames.get("" + spritePrefix + "left" + spriteSuffix));
	}

	@Override
	public final void onRemove() {
		super.onRemove();
		if (!this.done && this.world.getHero().dead) {
			GameMusic.playSuspensePlaylist();
			this.message = this.finishText;
			((AbstractSideQuest) AbstractQuestObject.getQuestFor(this)).fail();
			this.done = true;
			// This clears only this guy's layer. The waypoint goes into the hero's layer, so it is
			// not cleared.
			this.layer.clear();
			final Side29eWaypoint waypoint = new Side29eWaypoint(this.x, this.y, this.type, this.world);
			waypoint.addTo(this.world.getHero().layer);
			// Runs only after the waypoint has been added.
			this.world.getHero().updateWaypoints();
		}
	}

	public final String getDescription() {
		return SuperRocketTakeableWeapon.getStringById(R.string.textValue609);
	}

	@Override
	protected final void refreshWeapons() {
		// Counts are cast to short, so anything above 32767 would wrap. The largest here, 1500,
		// fits.
		this.addWeaponAmmo(new GrenadeTakeableWeapon(x, y, type, world), (short) 3);
		this.addWeaponAmmo(new SuperGrenadeTakeableWeapon(x, y, type, world), (short) 3);
		this.addWeaponAmmo(new SuperMagnumTakeableWeapon(x, y, type, world), (short) 4);
		this.addWeaponAmmo(new UziTakeableWeapon(x, y, type, world), (short) 5);
		this.addWeaponAmmo(new MP5TakeableWeapon(x, y, type, world), (short) 8);
		this.addWeaponAmmo(new MM9TakeableWeapon(x, y, type, world), (short) 1500);
	}
}

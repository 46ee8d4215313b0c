/*
 * A sword-carrying chasing enemy in group 4 with SwordGuyGreen's stats and weapon, drawn from the
 * "swordguy-b" sprites. The constructor sets the inherited sprite, frame, health, cooldown and
 * damage fields. init rerolls walk speed and resets health to 100. refreshWeapons restocks the
 * sword with 1500 ammo, and the final empty playSound keeps this class and its subclasses silent.
 */
package org.brivinex.edz.gameobjects.creatures.swordb;

import com.telrora.rokon.Texture;

import org.brivinex.game.GameScene;
import org.brivinex.game.GameTextures;
import org.brivinex.edz.gameobjects.creatures.AbstractChasingShootingObject;
import org.brivinex.edz.gameobjects.items.SwordTakeableWeapon;

public class SwordGuyGreenb extends AbstractChasingShootingObject {
	/**
	 * The field is static, so every instance shares the sword from the latest constructor call; it
	 * is separate from SwordGuyGreen's field of the same name.
	 */
	private static SwordTakeableWeapon weapon;

	public SwordGuyGreenb(final float x, final float y, final int layer, final Texture texture, final GameScene engine) {
		super(x, y, layer, texture, engine);
		weapon = new SwordTakeableWeapon(0.0f, 0.0f, 0, engine);
		groupId = 4;
		walkFrames = new int[] {2,1,0};
		shootFrames = new int[] {0,1,2,1,0};
		lightHurtAnim = hurtAnim;
		spritePrefix = "swordguy-b";
		spriteSuffix = "1";
		maxHealth = 100;
		cooldownScale = 0.05f;
		damage = 14;
	}
	
	public SwordGuyGreenb(final float x, final float y, final int layer, final GameScene engine) {
		this(x, y, layer, GameTextures.textureFrames.get("swordguy-bdown1"), engine);
	}
	
	@Override
	public void init() {
		super.init();
		// nextFloat is in [0, 1), so walkSpeed falls in [1.5, 2.5).
		walkSpeed = 1.5f + random.nextFloat();
		health = 100;
	}

	@Override
	protected void refreshWeapons() {
		addWeaponAmmo(weapon, (short) 1500);
	}
	
	@Override
	protected final void playSound() {}
}

/*
 * A stronger SwordGuyGreen that keeps the parent setup but swaps texture, sprite suffix, damage,
 * health and cooldown, and restocks a SuperSwordTakeableWeapon instead of the parent's sword.
 */
package org.brivinex.edz.gameobjects.creatures.sword;

import org.brivinex.game.GameScene;
import org.brivinex.game.GameTextures;
import org.brivinex.edz.gameobjects.items.SuperSwordTakeableWeapon;

public class SwordGuyRed extends SwordGuyGreen {
	private static SuperSwordTakeableWeapon superWeapon;

	public SwordGuyRed(final float x, final float y, final int layer, final GameScene engine) {
		super(x, y, layer, GameTextures.textureFrames.get("swordguydown2"), engine);
		superWeapon = new SuperSwordTakeableWeapon(0.0f, 0.0f, 0, engine);
		spriteSuffix = "2";
		damage = 24;
	}

	@Override
	public void init() {
		// The parent init sets health to 100, so these writes come afterwards and end at 250;
		// cooldownScale replaces the constructor's 0.05.
		super.init();
		health = 250;
		maxHealth = 250;
		cooldownScale = 0.1f;
	}
	
	@Override
	protected final void refreshWeapons() {
		addWeaponAmmo(superWeapon, (short) 1500);
	}
}

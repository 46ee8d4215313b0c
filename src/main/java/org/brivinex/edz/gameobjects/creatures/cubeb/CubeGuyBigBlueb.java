/*
 * A larger blue cube creature that keeps all of the small blue one's logic. It changes only the
 * sprite suffix, damage, health, cooldown scale and the bounds passed to randomWeapon.
 */
package org.brivinex.edz.gameobjects.creatures.cubeb;

import org.brivinex.game.GameScene;
import org.brivinex.game.GameTextures;

public class CubeGuyBigBlueb extends CubeGuySmallBlueb {

	public CubeGuyBigBlueb(final float x, final float y, final int layer,
			final GameScene scene) {
		super(x, y, layer, GameTextures.textureFrames.get("block-bdown1"), scene);
		spriteSuffix = "1";
		this.damage = 10;
	}

	@Override
	public final void init() {
		super.init();
		// This runs after super.init(), so 200 replaces the health of 30 that the base init
		// writes. It also replaces the base constructor's maxHealth of 30.
		this.maxHealth = this.health = 200;
		cooldownScale = 0.035f;
	}

	@Override
	protected final void refreshWeapons() {
		addWeaponAmmo(randomWeapon(2, 5), (short) 1500);
	}
}

/*
 * A big red cube creature built on the small blue one. Its constructor and init overwrite the
 * sprite suffix, damage, health and cooldown scale that the base class sets.
 */
package org.brivinex.edz.gameobjects.creatures.cubeb;

import org.brivinex.game.GameScene;
import org.brivinex.game.GameTextures;

public class CubeGuyBigRedb extends CubeGuySmallBlueb {

	public CubeGuyBigRedb(final float x, final float y, final int layer,
			final GameScene scene) {
		super(x, y, layer, GameTextures.textureFrames.get("block-bdown3"),
				scene);
		// This is set after super(), so "3" replaces the base's "4" and matches the "block-bdown3"
		// texture passed up. The damage of 27 likewise replaces the base's 3.
		spriteSuffix = "3";
		this.damage = 27;
	}

	/**
	 * @see org.brivinex.edz.gameobjects.creatures.cubeb.CubeGuySmallBlueb#init()
	 */
	@Override
	public final void init() {
		super.init();
		this.maxHealth = this.health = 400;
		// The base constructor writes 0.02 here, and init writes it again last. Because init is
		// final, 0.1 is the value this class and any subclass keep.
		cooldownScale = 0.1f;
	}

	/**
	 * @see org.brivinex.edz.gameobjects.creatures.cubeb.CubeGuySmallBlueb#refreshWeapons()
	 */
	@Override
	protected final void refreshWeapons() {
		addWeaponAmmo(randomWeapon(2, 6), (short) 1500);
	}

}

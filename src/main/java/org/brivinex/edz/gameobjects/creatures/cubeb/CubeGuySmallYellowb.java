/*
 * A small yellow cube creature built on the small blue one. It has suffix "5", damage 4, 60
 * health, cooldown scale 0.05 and a weapon from randomWeapon(2, 6).
 */
package org.brivinex.edz.gameobjects.creatures.cubeb;

import org.brivinex.game.GameScene;
import org.brivinex.game.GameTextures;

public class CubeGuySmallYellowb extends CubeGuySmallBlueb {

	public CubeGuySmallYellowb(final float x, final float y, final int layer,
			final GameScene scene) {
		super(x, y, layer,
				GameTextures.textureFrames.get("block-bdown5"), scene);
		spriteSuffix = "5";
		// This is set after super(), so 4 replaces the base damage of 3.
		this.damage = 4;
	}

	/**
	 * @see org.brivinex.edz.gameobjects.creatures.cubeb.CubeGuySmallBlueb#init()
	 */
	@Override
	public final void init() {
		super.init();
		this.maxHealth = this.health = 60;
		// This overrides the 0.02 set in the base constructor. init is final, so no subclass can
		// change it again.
		cooldownScale = 0.05f;
	}

	/**
	 * @see org.brivinex.edz.gameobjects.creatures.cubeb.CubeGuySmallBlueb#refreshWeapons()
	 */
	@Override
	protected final void refreshWeapons() {
		addWeaponAmmo(randomWeapon(2, 6), (short) 1500);
	}

}

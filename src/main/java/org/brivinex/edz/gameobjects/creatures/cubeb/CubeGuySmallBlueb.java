/*
 * The small blue cube creature, which the other cube creatures in this package extend. The
 * constructor sets its group, sprite naming, health cap, cooldown scale and damage. init resets
 * health and rolls a walk speed, and refreshWeapons adds one random weapon with ammo. Subclasses
 * change these by assigning after super() or super.init().
 */
package org.brivinex.edz.gameobjects.creatures.cubeb;

import com.telrora.rokon.Texture;

import org.brivinex.game.GameScene;
import org.brivinex.game.GameTextures;
import org.brivinex.edz.gameobjects.creatures.AbstractChasingShootingObject;

public class CubeGuySmallBlueb extends AbstractChasingShootingObject {

	public CubeGuySmallBlueb(final float x, final float y, final int layer,
			final Texture texture, final GameScene scene) {
		super(x, y, layer, texture, scene);
		groupId = 1;
		spritePrefix = "block-b";
		// The prefix and suffix follow the same naming as the "block-bdown4" key that the short
		// constructor looks up.
		spriteSuffix = "4";
		maxHealth = 30;
		cooldownScale = 0.02f;
		damage = 3;
	}

	public CubeGuySmallBlueb(final float x, final float y, final int layer,
			final GameScene scene) {
		this(x, y, layer,
				GameTextures.textureFrames.get("block-bdown4"), scene);
	}

	/**
	 * @see org.brivinex.edz.gameobjects.creatures.AbstractChasingShootingObject#init()
	 */
	@Override
	public void init() {
		super.init();
		this.health = 30;
		// A fresh speed is drawn on each init: 1.5 plus random.nextFloat(), so a draw of 0.4 gives
		// 1.9.
		this.walkSpeed = 1.5f + random.nextFloat();
	}

	@Override
	protected void refreshWeapons() {
		addWeaponAmmo(randomWeapon(0, 3), (short) 1500);
	}

}

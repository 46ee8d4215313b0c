/*
 * Defines an enemy that chases and shoots. Its behaviour comes from fields inherited from
 * AbstractChasingShootingObject: the constructor sets sprite naming, animation frames, health cap,
 * cooldown and damage. init resets health and walk speed on each spawn, and refreshWeapons
 * restocks ammo. The four-argument constructor looks up the default texture and delegates to the
 * five-argument one.
 */
package org.brivinex.edz.gameobjects.creatures.suitb;

import com.telrora.rokon.Texture;

import org.brivinex.game.GameScene;
import org.brivinex.game.GameTextures;
import org.brivinex.edz.gameobjects.creatures.AbstractChasingShootingObject;

public class SuitGuyBlackb extends AbstractChasingShootingObject {

	public SuitGuyBlackb(final float x, final float y, final int layer, final Texture texture, final GameScene engine) {
		super(x, y, layer, texture, engine);
		groupId = 3;
		spritePrefix = "suit-b";
		spriteSuffix = "1";
		maxHealth = 60;
		walkFrames = new int[] {2,1,0};
		shootFrames = new int[] {0,1,2,1,0};
		lightHurtAnim = hurtAnim;
		cooldownScale = 0.05f;
		damage = 7;
	}
	
	/**
	 * Uses the "suit-bdown1" frame, while SuitGuyPurpleb calls the five-argument constructor
	 * directly with its own texture.
	 */
	public SuitGuyBlackb(final float x, final float y, final int layer, final GameScene engine) {
		this(x, y, layer, GameTextures.textureFrames.get("suit-bdown1"), engine);
	}
	
	@Override
	public void init() {
		super.init();
		// nextFloat is in [0, 1), so walkSpeed falls in [1.5, 2.5) and differs per spawn.
		walkSpeed = 1.5f + random.nextFloat();
		health = 60;
	}

	@Override
	protected void refreshWeapons() {
		// Adds 1500 ammo for a weapon returned by randomWeapon(2,4).
		addWeaponAmmo(randomWeapon(2,4), (short) 1500);
	}
}

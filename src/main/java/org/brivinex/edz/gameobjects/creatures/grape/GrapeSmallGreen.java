/*
 * Defines a small grape creature on the chasing-and-shooting base. The public constructor looks up
 * the "gmdown2" frame and passes it to the private one, which sets group 0, prefix "gm", suffix
 * "2", 30 max health, a 0.02 cooldown scale and zero damage.
 */
package org.brivinex.edz.gameobjects.creatures.grape;

import com.telrora.rokon.Texture;

import org.brivinex.game.GameScene;
import org.brivinex.game.GameTextures;
import org.brivinex.edz.gameobjects.creatures.AbstractChasingShootingObject;

public class GrapeSmallGreen extends AbstractChasingShootingObject {

	private GrapeSmallGreen(float x, float y, int layer,
			Texture textureInfo, GameScene scene) {
		super(x, y, layer, textureInfo, scene);
		groupId = 0;
        spritePrefix = "gm";
        spriteSuffix = "2";
        maxHealth = 30;
        cooldownScale = 0.02f;
        damage = 0;
	}

	public GrapeSmallGreen(float x, float y, int layer, GameScene scene) {
		this(x, y, layer, GameTextures.textureFrames.get("gmdown2"), scene);
	}

	@Override
	protected long getOwnFriendliness() {
		// Returns a fixed 1L for every instance, not derived from any field.
		return 1L;
	}

	@Override
	public void init() {
		super.init();
		// A float in [0,1) gives walkSpeed from 1.5 up to but not including 2.5, rolled again on
		// every init.
		walkSpeed = 1.5f + random.nextFloat();
		health = 30;
	}

	@Override
	protected void refreshWeapons() {
        addWeaponAmmo(randomWeapon(0, 0), (short) 1500);
	}

}

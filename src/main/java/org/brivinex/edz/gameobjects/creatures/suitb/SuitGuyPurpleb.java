/*
 * A stronger SuitGuyBlackb that reuses the parent setup, then changes the texture, suffix, damage,
 * health and cooldown; init and refreshWeapons are final here.
 */
package org.brivinex.edz.gameobjects.creatures.suitb;

import org.brivinex.game.GameScene;
import org.brivinex.game.GameTextures;

public class SuitGuyPurpleb extends SuitGuyBlackb {

	public SuitGuyPurpleb(final float x, final float y, final int layer, final GameScene engine) {
		super(x, y, layer, GameTextures.textureFrames.get("suit-bdown2"), engine);
		spriteSuffix = "2";
		damage = 19;
	}
	
	@Override
	public final void init() {
		super.init();
		// super.init() has just set health to 60, so this write must come after it.
		health = maxHealth = 120;
		cooldownScale = 0.1f;
	}
	
	@Override
	protected final void refreshWeapons() {
		addWeaponAmmo(randomWeapon(4,6), (short) 1500);
	}
}

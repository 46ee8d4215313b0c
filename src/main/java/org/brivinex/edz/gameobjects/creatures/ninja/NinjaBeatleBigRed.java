/*
 * Big red ninja beetle on NinjaBeatleSmallGreen with the "nbdown3" frame, suffix "3" and damage
 * 25; after the parent init, health and maxHealth become 450 and cooldownScale becomes 0.1.
 */
package org.brivinex.edz.gameobjects.creatures.ninja;

import org.brivinex.game.GameScene;
import org.brivinex.game.GameTextures;

public class NinjaBeatleBigRed extends NinjaBeatleSmallGreen {

	public NinjaBeatleBigRed(float x, float y, int layer, GameScene scene) {
		super(x, y, layer, GameTextures.textureFrames.get("nbdown3"), scene);
		spriteSuffix = "3";
		damage = 25;
	}

	@Override
	public void init() {
		super.init();
		health = 450;
		maxHealth = health;
		cooldownScale = 0.1f;
	}

    @Override
    protected final void refreshWeapons() {
        addWeaponAmmo(randomWeapon(2, 6), (short) 1500);
    }

}

/*
 * Big yellow ninja beetle on NinjaBeatleSmallGreen with frame "nbdown2", suffix "2" and damage 20;
 * init replaces the parent's health of 30 with 350 for both health and maxHealth and sets
 * cooldownScale to 0.05.
 */
package org.brivinex.edz.gameobjects.creatures.ninja;

import org.brivinex.game.GameScene;
import org.brivinex.game.GameTextures;

public class NinjaBeatleBigYellow extends NinjaBeatleSmallGreen {

	public NinjaBeatleBigYellow(float x, float y, int layer, GameScene scene) {
		super(x, y, layer, GameTextures.textureFrames.get("nbdown2"), scene);
		spriteSuffix = "2";
		damage = 20;
	}

	@Override
	public void init() {
		super.init();
		health = 350;
		maxHealth = health;
		cooldownScale = 0.05f;
	}

	@Override
	protected void refreshWeapons() {
        addWeaponAmmo(randomWeapon(2, 6), (short) 1500);
	}
	
}

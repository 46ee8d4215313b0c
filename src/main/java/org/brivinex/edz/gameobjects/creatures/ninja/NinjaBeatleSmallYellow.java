/*
 * Small yellow ninja beetle with frame "nbdown5", suffix "5" and damage 5; its init and
 * refreshWeapons are final, fixing health and maxHealth at 60 and cooldownScale at 0.05 after the
 * parent init.
 */
package org.brivinex.edz.gameobjects.creatures.ninja;

import org.brivinex.game.GameScene;
import org.brivinex.game.GameTextures;

public class NinjaBeatleSmallYellow extends NinjaBeatleSmallGreen {

	public NinjaBeatleSmallYellow(float x, float y, int layer, GameScene scene) {
		super(x, y, layer, GameTextures.textureFrames.get("nbdown5"), scene);
        spriteSuffix = "5";
        damage = 5;
	}

	@Override
	public final void init() {
		super.init();
		health = 60;
		maxHealth = health;
		cooldownScale = 0.05f;
	}

	@Override
	protected final void refreshWeapons() {
        addWeaponAmmo(randomWeapon(2, 5), (short) 1500);
	}

}

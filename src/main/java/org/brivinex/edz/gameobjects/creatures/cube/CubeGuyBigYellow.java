/*
 * A large yellow cube enemy on the CubeGuySmallBlue base, with 16 damage, 300 health, a 0.075
 * cooldown scale and weapons picked by randomWeapon(2, 6).
 */
package org.brivinex.edz.gameobjects.creatures.cube;

import org.brivinex.game.GameScene;
import org.brivinex.game.GameTextures;

public class CubeGuyBigYellow extends CubeGuySmallBlue {

    public CubeGuyBigYellow(float x, float y, int type, GameScene scene) {
        super(x, y, type, GameTextures.textureFrames.get("blockdown2"), scene);
        spriteSuffix = "2";
        // Overwrites the damage of 3 that the five-argument super constructor has just set.
        damage = 4 * 4;
    }

    @Override
    public final void init() {
        super.init();
        health = 300;
        maxHealth = health;
        cooldownScale = 0.075f;
    }

    @Override
    protected final void refreshWeapons() {
        addWeaponAmmo(randomWeapon(2, 6), (short) 1500);
    }
}

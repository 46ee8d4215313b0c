/*
 * A large blue cube enemy on the CubeGuySmallBlue base, with 10 damage, 200 health, a 0.035
 * cooldown scale and weapons picked by randomWeapon(2, 5).
 */
package org.brivinex.edz.gameobjects.creatures.cube;

import org.brivinex.game.GameScene;
import org.brivinex.game.GameTextures;

public class CubeGuyBigBlue extends CubeGuySmallBlue {

    public CubeGuyBigBlue(float x, float y, int type, GameScene scene) {
        super(x, y, type, GameTextures.textureFrames.get("blockdown1"), scene);
        spriteSuffix = "1";
        damage = 10;
    }

    @Override
    public final void init() {
        super.init();
        // Assigned after super.init(), so this 200 replaces the base 30, and maxHealth then copies
        // it.
        health = 200;
        maxHealth = health;
        cooldownScale = 0.035f;
    }

    @Override
    protected final void refreshWeapons() {
        addWeaponAmmo(randomWeapon(2, 5), (short) 1500);
    }
}

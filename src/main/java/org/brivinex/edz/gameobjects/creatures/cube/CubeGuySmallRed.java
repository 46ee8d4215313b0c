/*
 * A small red cube enemy on the CubeGuySmallBlue base, with 6 damage, 120 health, a 0.075 cooldown
 * scale and weapons picked by randomWeapon(3, 6).
 */
package org.brivinex.edz.gameobjects.creatures.cube;

import org.brivinex.game.GameScene;
import org.brivinex.game.GameTextures;

public class CubeGuySmallRed extends CubeGuySmallBlue {

    public CubeGuySmallRed(float x, float y, int type, GameScene scene) {
        super(x, y, type, GameTextures.textureFrames.get("blockdown6"), scene);
        spriteSuffix = "6";
        damage = 3 * 2;
    }

    @Override
    public final void init() {
        super.init();
        // Assigned after super.init(), so the base 30 is replaced while the random walkSpeed set
        // there is kept.
        health = 120;
        maxHealth = health;
        cooldownScale = 0.075f;
    }

    @Override
    protected final void refreshWeapons() {
        addWeaponAmmo(randomWeapon(3, 6), (short) 1500);
    }
}

/*
 * A large red cube enemy on the CubeGuySmallBlue base, with 27 damage, 400 health, a 0.1 cooldown
 * scale and weapons picked by randomWeapon(2, 6).
 */
package org.brivinex.edz.gameobjects.creatures.cube;

import org.brivinex.game.GameScene;
import org.brivinex.game.GameTextures;

public class CubeGuyBigRed extends CubeGuySmallBlue {

    public CubeGuyBigRed(float x, float y, int type, GameScene scene) {
        // The texture key blockdown3 matches the spriteSuffix "3" set just below, as in the other
        // cube variants.
        super(x, y, type, GameTextures.textureFrames.get("blockdown3"), scene);
        spriteSuffix = "3";
        damage = 9 * 3;
    }

    @Override
    public final void init() {
        super.init();
        health = 400;
        maxHealth = health;
        cooldownScale = 0.1f;
    }

    @Override
    protected final void refreshWeapons() {
        addWeaponAmmo(randomWeapon(2, 6), (short) 1500);
    }
}

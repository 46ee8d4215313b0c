/*
 * Reuses the small green beetle's behaviour with the "6" sprites, damage 7, health 150 and a
 * cooldownScale of 0.1.
 */
package org.brivinex.edz.gameobjects.creatures.ninjab;

import org.brivinex.game.GameScene;
import org.brivinex.game.GameTextures;

public class NinjaBeatleSmallRedb extends NinjaBeatleSmallGreenb {

    public NinjaBeatleSmallRedb(float x, float y, int layer, GameScene world) {
        super(x, y, layer, GameTextures.textureFrames.get("nb-bdown6"), world);
        spriteSuffix = "6";
        damage = 7;
    }

    @Override
    public final void init() {
        // Runs first so the parent's health of 30 is replaced by 150, and maxHealth moves from the
        // constructor's 30 to 150.
        super.init();
        health = 150;
        maxHealth = 150;
        cooldownScale = 0.1f;
    }

    @Override
    protected final void refreshWeapons() {
        addWeaponAmmo(randomWeapon( 2, 6 ), (short) 1500);
    }
}

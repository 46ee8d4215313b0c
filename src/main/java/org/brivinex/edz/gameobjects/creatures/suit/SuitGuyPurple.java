/*
 * A purple suit guy with the "2" sprites and damage 19; after the parent's init, it sets health
 * and maxHealth to 120 and cooldownScale to 0.1.
 */
package org.brivinex.edz.gameobjects.creatures.suit;

import org.brivinex.game.GameScene;
import org.brivinex.game.GameTextures;

public class SuitGuyPurple extends SuitGuyBlack {

    public SuitGuyPurple(float x, float y, int layer, GameScene world) {
        super(x, y, layer, GameTextures.textureFrames.get("suitdown2"), world);
        spriteSuffix = "2";
        damage = 19;
    }
    @Override
    public void init() {
        // Runs first so that the parent's health of 60 is overwritten by 120.
        super.init();
        health = 120;
        maxHealth = 120;
        cooldownScale = 0.1f;
    }
    @Override
    protected final void refreshWeapons() {
        addWeaponAmmo(randomWeapon( 4, 6 ), (short) 1500);
    }
}

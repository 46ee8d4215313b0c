/*
 * Big green ninja beetle built on NinjaBeatleSmallGreen: the constructor swaps in the "nbdown1"
 * frame, suffix "1" and damage 12, and init lets the parent set health to 30 first, then sets
 * health and maxHealth to 250.
 */
package org.brivinex.edz.gameobjects.creatures.ninja;

import org.brivinex.game.GameScene;
import org.brivinex.game.GameTextures;

public class NinjaBeatleBigGreen extends NinjaBeatleSmallGreen {

    public NinjaBeatleBigGreen(float x, float y, int layer, GameScene scene) {
        super(x, y, layer, GameTextures.textureFrames.get("nbdown1"), scene);
        spriteSuffix = "1";
        damage = 12;
    }

    @Override
    public void init() {
        super.init();
        health = 250;
        maxHealth = health;
        cooldownScale = 0.035f;
    }

    @Override
    protected final void refreshWeapons() {
        addWeaponAmmo(randomWeapon(2, 5), (short) 1500);
    }
}

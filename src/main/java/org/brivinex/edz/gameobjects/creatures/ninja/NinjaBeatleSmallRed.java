/*
 * Small red ninja beetle: the constructor gives frame "nbdown6", suffix "6" and damage 7, and
 * init, after the parent's health of 30, sets health and maxHealth to 150 and cooldownScale to
 * 0.1.
 */
package org.brivinex.edz.gameobjects.creatures.ninja;

import org.brivinex.game.GameScene;
import org.brivinex.game.GameTextures;

public class NinjaBeatleSmallRed extends NinjaBeatleSmallGreen {

    public NinjaBeatleSmallRed(float x, float y, int layer, GameScene scene) {
        super(x, y, layer, GameTextures.textureFrames.get("nbdown6"), scene);
        spriteSuffix = "6";
        damage = 7;
    }

    @Override
    public void init() {
        super.init();
        health = 150;
        maxHealth = health;
        cooldownScale = 0.1f;
    }

    @Override
    protected final void refreshWeapons() {
        addWeaponAmmo(randomWeapon(2, 6), (short) 1500);
    }
}

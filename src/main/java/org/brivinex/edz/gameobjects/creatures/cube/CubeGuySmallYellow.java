/*
 * A small yellow cube enemy with 4 damage, 60 health, a 0.05 cooldown scale and weapons picked by
 * randomWeapon(2, 6). CubeGuySmallYellowSubQuest builds on it.
 */
package org.brivinex.edz.gameobjects.creatures.cube;

import org.brivinex.game.GameScene;
import org.brivinex.game.GameTextures;

public class CubeGuySmallYellow extends CubeGuySmallBlue {
    
    public CubeGuySmallYellow(float x, float y, int type, GameScene scene) {
        super(x, y, type, GameTextures.textureFrames.get("blockdown5"), scene);
        spriteSuffix = "5";
        damage = 2 * 2;
    }

    /**
     * Not final, unlike init in the other cube variants, so subclasses may override it.
     */
    @Override
    public void init() {
        super.init();
        health = 60;
        maxHealth = health;
        cooldownScale = 0.05f;
    }

    @Override
    protected final void refreshWeapons() {
        addWeaponAmmo(randomWeapon(2, 6), (short) 1500);
    }
}

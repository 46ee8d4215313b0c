/*
 * Reuses the small green beetle's behaviour with the "5" sprites, damage 5, health 60 and a
 * cooldownScale of 0.05.
 */
package org.brivinex.edz.gameobjects.creatures.ninjab;

import org.brivinex.game.GameScene;
import org.brivinex.game.GameTextures;

public class NinjaBeatleSmallYellowb extends NinjaBeatleSmallGreenb {

    public NinjaBeatleSmallYellowb(float x, float y, int layer, GameScene world) {
        super(x, y, layer, GameTextures.textureFrames.get("nb-bdown5"), world);
        spriteSuffix = "5";
        damage = 5;
    }

    @Override
    public void init() {
        super.init();
        health = 60;
        maxHealth = 60;
        cooldownScale = 0.05f;
    }

    @Override
    protected final void refreshWeapons() {
        addWeaponAmmo(randomWeapon( 2, 5 ), (short) 1500);
    }
}

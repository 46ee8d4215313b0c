/*
 * Reuses the small green beetle's behaviour with the "2" sprites, damage 20, health 350 and a
 * cooldownScale of 0.05.
 */
package org.brivinex.edz.gameobjects.creatures.ninjab;

import org.brivinex.game.GameScene;
import org.brivinex.game.GameTextures;

public class NinjaBeatleBigYellowb extends NinjaBeatleSmallGreenb {

    public NinjaBeatleBigYellowb(float x, float y, int layer, GameScene world) {
        super(x, y, layer, GameTextures.textureFrames.get("nb-bdown2"), world);
        spriteSuffix = "2";
        damage = 20;
    }

    @Override
    public final void init() {
        // Runs before the overrides, so the parent's random walkSpeed is kept while its health of
        // 30 becomes 350.
        super.init();
        health = 350;
        maxHealth = 350;
        cooldownScale = 0.05f;
    }

    @Override
    protected final void refreshWeapons() {
        addWeaponAmmo(randomWeapon( 2, 6 ), (short) 1500);
    }
}

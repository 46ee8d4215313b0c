/*
 * Reuses the small green beetle's behaviour with the "3" sprites, damage 25, health 450 and a
 * cooldownScale of 0.1.
 */
package org.brivinex.edz.gameobjects.creatures.ninjab;

import org.brivinex.game.GameScene;
import org.brivinex.game.GameTextures;

public class NinjaBeatleBigRedb extends NinjaBeatleSmallGreenb {

    public NinjaBeatleBigRedb(float x, float y, int layer, GameScene world) {
        super(x, y, layer, GameTextures.textureFrames.get("nb-bdown3"), world);
        spriteSuffix = "3";
        damage = 25;
    }

    @Override
    public final void init() {
        // Called first so these values replace the parent's 30 health; until init runs, maxHealth
        // is still the 30 from the parent constructor.
        super.init();
        health = 450;
        maxHealth = 450;
        cooldownScale = 0.1f;
    }

    @Override
    protected final void refreshWeapons() {
        addWeaponAmmo(randomWeapon( 2, 6 ), (short) 1500);
    }
}

/*
 * Reuses the small green beetle's behaviour with the "1" sprites, damage 12, health 250, a
 * cooldownScale of 0.035 and its own weapon draw.
 */
package org.brivinex.edz.gameobjects.creatures.ninjab;

import org.brivinex.game.GameScene;
import org.brivinex.game.GameTextures;

public class NinjaBeatleBigGreenb extends NinjaBeatleSmallGreenb {

    public NinjaBeatleBigGreenb(float x, float y, int layer, GameScene world) {
        super(x, y, layer, GameTextures.textureFrames.get("nb-bdown1"), world);
        spriteSuffix = "1";
        damage = 12;
    }

    @Override
    public final void init() {
        // Must run first, because the parent sets health to 30 and rolls walkSpeed; the lines
        // below then overwrite the health.
        super.init();
        health = 250;
        maxHealth = 250;
        cooldownScale = 0.035f;
    }

    @Override
    protected final void refreshWeapons() {
        addWeaponAmmo(randomWeapon( 2, 5 ), (short) 1500);
    }
}

/*
 * Defines the basic group-2 ninja beetle and the base that the other five beetle classes here
 * extend. The constructor sets the shared sprite prefix and combat defaults, init rolls the walk
 * speed and resets health, and refreshWeapons loads one random weapon.
 */
package org.brivinex.edz.gameobjects.creatures.ninjab;

import com.telrora.rokon.Texture;

import org.brivinex.game.GameScene;
import org.brivinex.game.GameTextures;
import org.brivinex.edz.gameobjects.creatures.AbstractChasingShootingObject;

public class NinjaBeatleSmallGreenb extends AbstractChasingShootingObject {

    public NinjaBeatleSmallGreenb(float x, float y, int layer, Texture texture, GameScene world) {
        super(x, y, layer, texture, world);
        groupId = 2;

        spritePrefix = "nb-b";
        spriteSuffix = "4";

        maxHealth = 30;
        cooldownScale = 0.02f;
        damage = 3;
    }

    public NinjaBeatleSmallGreenb(float x, float y, int layer, GameScene world) {
        // The default texture key joins the prefix "nb-b", "down" and the suffix "4"; subclasses
        // pass keys built the same way with their own suffix.
        this(x, y, layer, GameTextures.textureFrames.get("nb-bdown4"), world);
    }

    @Override
    public void init() {
        super.init();
        // The result lies in [1.5, 2.5), so each instance gets a different walkSpeed.
        walkSpeed = 1.5f + random.nextFloat();
        health = 30;
    }

    @Override
    protected void refreshWeapons() {
        addWeaponAmmo(randomWeapon( 0, 3 ), (short) 1500);
    }
}

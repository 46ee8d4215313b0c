/*
 * Defines the group-3 black suit guy and the base of SuitGuyPurple. The constructor fixes the
 * sprites, the animation frame orders and the combat defaults. Init rolls walkSpeed in [1.5, 2.5)
 * and resets health to 60, and refreshWeapons loads one random weapon.
 */
package org.brivinex.edz.gameobjects.creatures.suit;

import com.telrora.rokon.Texture;

import org.brivinex.game.GameScene;
import org.brivinex.game.GameTextures;
import org.brivinex.edz.gameobjects.creatures.AbstractChasingShootingObject;

public class SuitGuyBlack extends AbstractChasingShootingObject {

    public SuitGuyBlack(float x, float y, int layer, Texture texture, GameScene world) {
        super(x, y, layer, texture, world);
        groupId = 3;

        spritePrefix = "suit";
        spriteSuffix = "1";

        maxHealth = 60;

        walkFrames = new int[] { 2, 1, 0 };
        // The shoot sequence plays frames 0 to 2 and back to 0, five steps in all, while walking
        // runs 2 down to 0.
        shootFrames = new int[] { 0, 1, 2, 1, 0 };
        // A light hit plays the full hurt animation too.
        lightHurtAnim = hurtAnim;

        cooldownScale = 0.05f;
        damage = 7;
    }

    public SuitGuyBlack(float x, float y, int layer, GameScene world) {
        this(x, y, layer, GameTextures.textureFrames.get("suitdown1"), world);
    }

    @Override
    public void init() {
        super.init();
        walkSpeed = 1.5f + random.nextFloat();
        health = 60;
    }

    @Override
    protected void refreshWeapons() {
        addWeaponAmmo(randomWeapon( 2, 4 ), (short) 1500);
    }
}

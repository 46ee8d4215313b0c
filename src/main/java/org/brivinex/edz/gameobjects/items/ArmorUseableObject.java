/*
 * Consumable pickup that raises the hero's armor in steps of 0.05.
 */
package org.brivinex.edz.gameobjects.items;

import org.brivinex.game.GameScene;
import org.brivinex.game.GameTextures;
import org.brivinex.edz.gameobjects.creatures.HeroObject;

public class ArmorUseableObject extends AbstractUseableItem {

    public ArmorUseableObject(float x, float y, int layer, GameScene gameScene) {
        super(x, y, layer, GameTextures.armorTexture, gameScene);
        consumable = true;
    }

    @Override
    public final void useOn(HeroObject hero) {
        // The cap is checked before adding, so armor of 0.70 rises to about 0.75, and later uses
        // add nothing.
        if (hero.armor < 0.75f) {
            hero.armor += 0.05;
        }
    }

}

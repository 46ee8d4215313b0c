/*
 * Consumable pickup that raises the hero's maximum life by 65 through addMaxLife when used. Its
 * icon is the same health-cap texture it is drawn with.
 */
package org.brivinex.edz.gameobjects.items;

import org.brivinex.game.GameScene;
import org.brivinex.game.GameTextures;
import org.brivinex.edz.gameobjects.creatures.HeroObject;

public class HealthCapUseableObject extends AbstractUseableItem {

    public HealthCapUseableObject(float x, float y, int layer, GameScene gameScene) {
        super(x, y, layer, GameTextures.healthCapTexture,gameScene);
        icon = GameTextures.healthCapTexture;
        consumable = true;
    }

    @Override
    public final void useOn(HeroObject hero) {
        hero.addMaxLife(65);
    }

}

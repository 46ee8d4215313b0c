/*
 * Consumable pickup that calls the hero's reduceFireInterval once each time it is used. The
 * reload-speed texture serves as both its map image and its icon.
 */
package org.brivinex.edz.gameobjects.items;

import org.brivinex.game.GameScene;
import org.brivinex.game.GameTextures;
import org.brivinex.edz.gameobjects.creatures.HeroObject;

public class ReloadSpeedupUseableObject extends AbstractUseableItem {

    public ReloadSpeedupUseableObject(float x, float y, int layer, GameScene gameScene) {
        super(x, y, layer, GameTextures.reloadSpeedTexture,gameScene);
        icon = GameTextures.reloadSpeedTexture;
        consumable = true;
    }

    @Override
    public final void useOn(HeroObject hero) {
        hero.reduceFireInterval();
    }

}

/*
 * Base for pickups that restore health. Using one passes healthAmount to the hero's addLife. Every
 * instance starts with the health icon, which subclasses may replace after calling this
 * constructor.
 */
package org.brivinex.edz.gameobjects.items;

import com.telrora.rokon.Texture;
import org.brivinex.game.GameScene;
import org.brivinex.game.GameTextures;
import org.brivinex.edz.gameobjects.creatures.HeroObject;

public abstract class AbstractHealthUseableObject extends AbstractUseableItem {
    
    protected int healthAmount;

    public AbstractHealthUseableObject(float x, float y, int layer,
            Texture textureInfo, GameScene gameScene) {
        super(x, y, layer, textureInfo, gameScene);
        icon = GameTextures.healthIconTexture;
    }

    @Override
    public final void useOn(HeroObject hero) {
        hero.addLife(healthAmount);
    }

}

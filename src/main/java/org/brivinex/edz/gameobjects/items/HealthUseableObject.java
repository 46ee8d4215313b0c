/*
 * Health pickup that restores 50 life through the inherited useOn, ten times an apple's 5. It uses
 * the health icon texture.
 */
package org.brivinex.edz.gameobjects.items;

import org.brivinex.game.GameScene;
import org.brivinex.game.GameTextures;

public class HealthUseableObject extends AbstractHealthUseableObject {

    public HealthUseableObject(float x, float y, int layer, GameScene gameScene) {
        super(x, y, layer, GameTextures.healthIconTexture, gameScene);
        icon = GameTextures.healthIconTexture;
        healthAmount = 50;
    }

}

/*
 * Health pickup that uses the apple texture and restores 5 life through the inherited useOn.
 */
package org.brivinex.edz.gameobjects.items;

import org.brivinex.game.GameScene;
import org.brivinex.game.GameTextures;

public class AppleHealthUseableObject extends AbstractHealthUseableObject {

    public AppleHealthUseableObject(float x, float y, int layer, GameScene gameScene) {
        super(x, y, layer, GameTextures.appleProjectileTexture, gameScene);
        icon = GameTextures.appleProjectileTexture;
        healthAmount = 5;
    }

}

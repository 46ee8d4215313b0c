/*
 * Health pickup that restores 20 life through the inherited useOn, between the apple's 5 and
 * HealthUseableObject's 50. It uses the melon texture.
 */
package org.brivinex.edz.gameobjects.items;

import org.brivinex.game.GameScene;
import org.brivinex.game.GameTextures;

public class MelonHealthUseableObject extends AbstractHealthUseableObject {

    public MelonHealthUseableObject(float x, float y, int layer, GameScene gameScene) {
        super(x, y, layer, GameTextures.melonProjectileTexture,gameScene);
        icon = GameTextures.melonProjectileTexture;
        healthAmount = 20;
    }

}

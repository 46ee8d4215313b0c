/*
 * An indestructible vertical road tile that always passes type 0 to the base class, whatever type
 * it receives.
 */
package org.brivinex.edz.gameobjects.structures;

import org.brivinex.game.GameScene;
import org.brivinex.game.GameTextures;

public class RoadVObject extends AbstractBackgroundObject {

    public RoadVObject(float x, float y, int type, GameScene gameScene) {
        super(x, y, 0, GameTextures.roadVerticalTexture, gameScene);
    }

}

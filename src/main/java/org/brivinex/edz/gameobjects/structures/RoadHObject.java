/*
 * An indestructible horizontal road tile that always passes type 0 to the base class, whatever
 * type it receives.
 */
package org.brivinex.edz.gameobjects.structures;

import org.brivinex.game.GameScene;
import org.brivinex.game.GameTextures;

public class RoadHObject extends AbstractBackgroundObject {

    public RoadHObject(float x, float y, int type, GameScene gameScene) {
        super(x, y, 0, GameTextures.roadHorizontalTexture, gameScene);
    }

}

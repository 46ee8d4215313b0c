/*
 * A destructible house that uses the pillar texture, with the default random health and ten-roll
 * drop bound.
 */
package org.brivinex.edz.gameobjects.structures;

import org.brivinex.game.GameScene;
import org.brivinex.game.GameTextures;

public class HousePillarsObject extends AbstractStructureObject {

    public HousePillarsObject(float x, float y, int type, GameScene gameScene) {
        super(x, y, type, GameTextures.housePillarTexture, gameScene);
    }

}

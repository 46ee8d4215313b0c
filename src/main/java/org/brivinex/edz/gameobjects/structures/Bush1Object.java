/*
 * A destructible bush. Its getDropCount override drops the roll bound from 10 to 2, so destroying
 * it gives far fewer item rolls.
 */
package org.brivinex.edz.gameobjects.structures;

import org.brivinex.game.GameScene;
import org.brivinex.game.GameTextures;

public class Bush1Object extends AbstractStructureObject {

    public Bush1Object(float x, float y, int type, GameScene gameScene) {
        super(x, y, type, GameTextures.smallTree1Texture, gameScene);
    }

    @Override
    protected final int getDropCount() {
        return 2;
    }

}

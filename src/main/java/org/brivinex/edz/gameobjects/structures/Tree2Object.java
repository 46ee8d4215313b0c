/*
 * A destructible tree. Its getDropCount override drops the roll bound from 10 to 2, so destroying
 * it gives far fewer item rolls.
 */
package org.brivinex.edz.gameobjects.structures;

import org.brivinex.game.GameScene;
import org.brivinex.game.GameTextures;

public class Tree2Object extends AbstractStructureObject {

    public Tree2Object(float x, float y, int type, GameScene gameScene) {
        super(x, y, type, GameTextures.tree2Texture, gameScene);
    }

    @Override
    protected final int getDropCount() {
        return 2;
    }

}

/*
 * A mansion structure. Its init runs the base init, then replaces the random health with a fixed
 * 1500, well above the base range.
 */
package org.brivinex.edz.gameobjects.structures;

import org.brivinex.game.GameScene;
import org.brivinex.game.GameTextures;

public class Mansion1Object extends AbstractStructureObject {

    public Mansion1Object(float x, float y, int type, GameScene gameScene) {
        super(x, y, type, GameTextures.mansion1Texture, gameScene);
    }

    @Override
    public final void init() {
        super.init();
        this.health = 1500;
    }
}

/*
 * A destructible bank that uses the bank texture, with the default health and drops.
 */
package org.brivinex.edz.gameobjects.structures;

import org.brivinex.game.GameScene;
import org.brivinex.game.GameTextures;

public class BankObject extends AbstractStructureObject {

    public BankObject(float x, float y, int type, GameScene gameScene) {
        super(x, y, type, GameTextures.bankTexture, gameScene);
    }

}

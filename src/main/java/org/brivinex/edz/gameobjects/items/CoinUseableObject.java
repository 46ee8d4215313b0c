/*
 * Consumable coin pickup that uses the money texture. Using it passes value to the hero's
 * addCoins.
 */
package org.brivinex.edz.gameobjects.items;

import org.brivinex.game.GameScene;
import org.brivinex.game.GameTextures;
import org.brivinex.edz.gameobjects.creatures.HeroObject;

public class CoinUseableObject extends AbstractUseableItem {

    /**
     * Public short so that subclasses such as the bank coin can raise it from the default of 10.
     */
    public short value;

    public CoinUseableObject(float x, float y, int layer, GameScene gameScene) {
        super(x, y, layer, GameTextures.moneyTexture, gameScene);
        consumable = true;
        value = 10;
    }

    @Override
    public final void useOn(HeroObject hero) {
        hero.addCoins(value);
    }

}

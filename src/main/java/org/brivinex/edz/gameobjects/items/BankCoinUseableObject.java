/*
 * Coin worth 80 instead of the plain coin's 10, which only the hero can collect.
 */
package org.brivinex.edz.gameobjects.items;

import entity.GridEntry;
import entity.GridSprite;
import org.brivinex.game.GameScene;
import org.brivinex.edz.gameobjects.creatures.HeroObject;

public class BankCoinUseableObject extends CoinUseableObject {

    public BankCoinUseableObject(float x, float y, int layer, GameScene gameScene) {
        super(x, y, layer, gameScene);
        value = 80;
    }
    
    @Override
    public final void onEnter(GridEntry within) {
        GridSprite othersprite = within.sprite;
        if (othersprite != null) {
            // This exact class check filters out enemies before the base logic runs, so unlike a
            // plain coin, a chasing enemy cannot destroy it.
            if (HeroObject.class == othersprite.getClass()) {
                super.onEnter(within);
            }
        }
    }

}

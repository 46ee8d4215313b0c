/*
 * A coin used only to carry a reward amount from CoinRewardCallback into the scene. The amount is
 * kept at construction and written into the inherited value when onPrepare runs.
 */
package org.brivinex.edz.gameobjects.items;

import org.brivinex.game.GameScene;

final class RewardCoinUseableObject extends CoinUseableObject {
    private CoinRewardCallback owner;

    private final int amount;

    RewardCoinUseableObject(final CoinRewardCallback owner, final GameScene scene, final int amount) {
        // Position and layer are zero; only the value matters.
        super(0.0f, 0.0f, 0, scene);
        this.owner = owner;
        this.amount = amount;
    }

    @Override
    protected final void onPrepare() {
        // The narrowing cast wraps values outside -32768..32767, e.g. 40000 becomes -25536.
        super.value = (short) this.amount;
    }
}

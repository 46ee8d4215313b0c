/*
 * Coin pickup that also counts as a quest target. Its title and description come from the quest
 * that owns it, looked up on each call. When the hero's pickup kills the coin, it reports itself
 * to that quest and lowers cube friendliness.
 */
package org.brivinex.edz.gameobjects.quest.main1;

import entity.GridEntry;
import entity.GridSprite;

import org.brivinex.edz.gameobjects.creatures.AbstractChasingShootingObject;
import org.brivinex.edz.gameobjects.creatures.HeroObject;
import org.brivinex.edz.gameobjects.items.CoinUseableObject;
import org.brivinex.edz.gameobjects.quest.AbstractFixedSequenceQuest;
import org.brivinex.edz.gameobjects.quest.AbstractQuestObject;
import org.brivinex.edz.gameobjects.quest.QuestTextProvider;
import org.brivinex.game.GameScene;

public class CoinToRobSubQuest extends CoinUseableObject implements QuestTextProvider {

    @Override
    public final String getTitle() {
        // The owning quest must be an AbstractFixedSequenceQuest or the cast throws. The title
        // shown is that quest's completion message, not a fixed string.
        return ((AbstractFixedSequenceQuest) AbstractQuestObject.getQuestFor(this)).getCompletionMessage();
    }

    @Override
    public final String getDescription() {
        return ((AbstractFixedSequenceQuest) AbstractQuestObject.getQuestFor(this)).getCurrentDescription();
    }

    public CoinToRobSubQuest(float x, float y, int z, GameScene scene) {
        super(x, y, z, scene);
        // Set after the base constructor returns, so 50 is the value in place once the coin is
        // built.
        value = 50;
    }

    @Override
    public final void onEnter(GridEntry other) {
        final GridSprite sprite = other.sprite;
        if (sprite != null) {
            // Exact class match: only a sprite whose class is HeroObject itself starts the pickup.
            // Subclasses, other sprites and entries with no sprite are ignored.
            if (HeroObject.class == sprite.getClass()) {
                super.onEnter(other);
                // The target completes and group 1's friendliness drops only when the base pickup left this
                // coin dead.
                if (dead) {
                    AbstractQuestObject.getQuestFor(this).completeTarget(this);
                    AbstractChasingShootingObject.reduceCubeFriendliness();
                }
            }
        }
    }
}

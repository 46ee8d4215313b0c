/*
 * A health pickup that also serves as a tutorial quest target and provides localized quest text.
 * Entry runs the inherited pickup handling first. If that marks the item dead, the quest found for
 * this item is told that its target is complete.
 */
package org.brivinex.edz.gameobjects.quest.tutorial;

import entity.GridEntry;

import org.brivinex.game.GameScene;
import org.brivinex.edz.gameobjects.items.HealthUseableObject;
import org.brivinex.edz.gameobjects.items.GameActivity;
import org.brivinex.edz.gameobjects.quest.AbstractQuestObject;
import org.brivinex.edz.gameobjects.quest.QuestTextProvider;
import org.brivinex.edz_free.R;

public class HealthItemTutorialItem extends HealthUseableObject implements QuestTextProvider {

    public HealthItemTutorialItem(float x, float y, int layer, GameScene scene) {
        super(x, y, layer, scene);
    }

    @Override public final void onEnter(GridEntry entry) {
        super.onEnter(entry);
        // An entry that leaves the item alive reports nothing to the quest.
        if(super.dead) {
            AbstractQuestObject.getQuestFor(this).completeTarget(this);
        }
    }

    @Override public final String getTitle() {
        return GameActivity.getStringById(R.string.textValue778);
    }

    @Override public final String getDescription() {
        return GameActivity.getStringById(R.string.textValue779);
    }
}

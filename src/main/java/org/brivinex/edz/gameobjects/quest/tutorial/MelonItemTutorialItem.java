/*
 * A melon health pickup that also serves as a tutorial quest target and provides localized title
 * and description text. On entry the inherited pickup logic runs first. A dead item then completes
 * its target in the quest that holds it.
 */
package org.brivinex.edz.gameobjects.quest.tutorial;

import entity.GridEntry;

import org.brivinex.game.GameScene;
import org.brivinex.edz.gameobjects.items.MelonHealthUseableObject;
import org.brivinex.edz.gameobjects.items.GameActivity;
import org.brivinex.edz.gameobjects.quest.AbstractQuestObject;
import org.brivinex.edz.gameobjects.quest.QuestTextProvider;
import org.brivinex.edz_free.R;

public class MelonItemTutorialItem extends MelonHealthUseableObject implements QuestTextProvider {
    public MelonItemTutorialItem(float x, float y, int layer, GameScene scene) {
        super(x, y, layer, scene);
    }

    @Override public final void onEnter(GridEntry entry) {
        super.onEnter(entry);
        // The quest sees completion only once the inherited logic has set dead.
        if(super.dead) {
            AbstractQuestObject.getQuestFor(this).completeTarget(this);
        }
    }

    @Override public final String getTitle() {
        return GameActivity.getStringById(R.string.textValue780);
    }

    @Override public final String getDescription() {
        return GameActivity.getStringById(R.string.textValue781);
    }
}

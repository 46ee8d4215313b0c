/*
 * A grenade pickup that also serves as a tutorial quest target, with its localized title and
 * description supplied through QuestTextProvider. After the inherited pickup handling runs on
 * entry, a dead item reports its target as complete to the quest that owns it.
 */
package org.brivinex.edz.gameobjects.quest.tutorial;

import entity.GridEntry;

import org.brivinex.game.GameScene;
import org.brivinex.edz.gameobjects.items.GrenadeTakeableWeapon;
import org.brivinex.edz.gameobjects.items.GameActivity;
import org.brivinex.edz.gameobjects.quest.AbstractQuestObject;
import org.brivinex.edz.gameobjects.quest.QuestTextProvider;
import org.brivinex.edz_free.R;

public class GrenadeTutorialItem extends GrenadeTakeableWeapon implements QuestTextProvider {
    public GrenadeTutorialItem(float x, float y, int layer, GameScene scene) {
        super(x, y, layer, scene);
    }


    @Override public final void onEnter(GridEntry entry) {
        super.onEnter(entry);
        // If the inherited onEnter leaves the item alive, nothing is reported.
        if(super.dead) {
            AbstractQuestObject.getQuestFor(this).completeTarget(this);
        }
    }
    @Override public final String getTitle() {
        return GameActivity.getStringById(R.string.textValue776);
    }

    @Override public final String getDescription() {
        return GameActivity.getStringById(R.string.textValue777);
    }
}

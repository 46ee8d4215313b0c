/*
 * An uzi pickup that also serves as a tutorial quest target and provides localized title and
 * description. On entry the inherited weapon handling runs first. If it has marked the item dead,
 * the owning quest is told this target is complete.
 */
package org.brivinex.edz.gameobjects.quest.tutorial;

import entity.GridEntry;

import org.brivinex.game.GameScene;
import org.brivinex.edz.gameobjects.items.GameActivity;
import org.brivinex.edz.gameobjects.items.UziTakeableWeapon;
import org.brivinex.edz.gameobjects.quest.AbstractQuestObject;
import org.brivinex.edz.gameobjects.quest.QuestTextProvider;
import org.brivinex.edz_free.R;

public class MidRangeGunTutorialItem2 extends UziTakeableWeapon implements QuestTextProvider {
    public MidRangeGunTutorialItem2(float x, float y, int layer, GameScene scene) {
        super(x, y, layer, scene);
    }

    @Override public final void onEnter(GridEntry entry) {
        super.onEnter(entry);
        // Entries that do not kill the item leave the quest untouched.
        if(super.dead) {
            AbstractQuestObject.getQuestFor(this).completeTarget(this);
        }
    }

    @Override public final String getTitle() {
        return GameActivity.getStringById(R.string.textValue784);
    }

    @Override public final String getDescription() {
        return GameActivity.getStringById(R.string.textValue785);
    }
}

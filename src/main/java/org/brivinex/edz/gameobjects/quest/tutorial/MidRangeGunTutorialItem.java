/*
 * A mid-range weapon pickup that also serves as a tutorial quest target and supplies localized
 * quest text. On entry the inherited pickup logic runs first. When that leaves the item dead, the
 * item completes its own target in the quest that owns it.
 */
package org.brivinex.edz.gameobjects.quest.tutorial;

import entity.GridEntry;

import org.brivinex.game.GameScene;
import org.brivinex.edz.gameobjects.items.MidRangeTakeableWeapon;
import org.brivinex.edz.gameobjects.items.GameActivity;
import org.brivinex.edz.gameobjects.quest.AbstractQuestObject;
import org.brivinex.edz.gameobjects.quest.QuestTextProvider;
import org.brivinex.edz_free.R;

public class MidRangeGunTutorialItem extends MidRangeTakeableWeapon implements QuestTextProvider {
    public MidRangeGunTutorialItem(float x, float y, int layer, GameScene scene) {
        super(x, y, layer, scene);
        // Replaces the inherited ammo, so this tutorial pickup carries 15 rounds.
        super.ammo = 15;
    }

    @Override public final void onEnter(GridEntry entry) {
        super.onEnter(entry);
        if(super.dead) {
            AbstractQuestObject.getQuestFor(this).completeTarget(this);
        }
    }

    @Override public final String getTitle() {
        return GameActivity.getStringById(R.string.textValue782);
    }

    @Override public final String getDescription() {
        return GameActivity.getStringById(R.string.textValue783);
    }
}

/*
 * A short-range weapon pickup that also serves as a tutorial quest target and gives localized
 * quest text. On entry the inherited pickup handling runs first. Once that marks the item dead, it
 * completes its target in the quest found for it.
 */
package org.brivinex.edz.gameobjects.quest.tutorial;

import entity.GridEntry;

import org.brivinex.game.GameScene;
import org.brivinex.edz.gameobjects.items.ShortRangeTakeableWeapon;
import org.brivinex.edz.gameobjects.items.GameActivity;
import org.brivinex.edz.gameobjects.quest.AbstractQuestObject;
import org.brivinex.edz.gameobjects.quest.QuestTextProvider;
import org.brivinex.edz_free.R;

public class ShortRangeGunTutorialItem extends ShortRangeTakeableWeapon implements QuestTextProvider {
    public ShortRangeGunTutorialItem(float x, float y, int layer, GameScene scene) {
        super(x, y, layer, scene);
        // Replaces the inherited ammo, so this tutorial pickup carries 25 rounds.
        super.ammo = 25;
    }

    @Override public final void onEnter(GridEntry entry) {
        super.onEnter(entry);
        if(super.dead) {
            AbstractQuestObject.getQuestFor(this).completeTarget(this);
        }
    }

    @Override public final String getTitle() {
        return GameActivity.getStringById(R.string.textValue786);
    }

    @Override public final String getDescription() {
        return GameActivity.getStringById(R.string.textValue787);
    }
}

/*
 * A quest whose target is a quest giver supplied from outside. A caller stores the giver with
 * setQuestGiver, and start then adds it as a target. The quest shows a question icon and a
 * localized title.
 */
package org.brivinex.edz.gameobjects.quest.specialwaypoints;

import org.brivinex.game.GameScene;
import org.brivinex.game.GameTextures;
import org.brivinex.edz.gameobjects.items.GameActivity;
import org.brivinex.edz.gameobjects.quest.AbstractFixedSequenceQuest;
import org.brivinex.edz.gameobjects.quest.AbstractQuestGiver;
import org.brivinex.edz_free.R;

public class NextQuestGiverWaypoint extends AbstractFixedSequenceQuest {
    private AbstractQuestGiver questGiver;
    public NextQuestGiverWaypoint(float x, float y, int layer, GameScene scene) {
        super(GameActivity.getStringById(R.string.textValue774),x, y, layer, GameTextures.questionIconTexture, scene);
    }

    public final void setQuestGiver(AbstractQuestGiver questGiver) {
        this.questGiver = questGiver;
    }

    /**
     * setQuestGiver must be called first.
     */
    @Override public final void start() {
        addTarget(questGiver);
    }

    /**
     * Returns the giver last stored, or null if setQuestGiver has not run.
     */
    public final AbstractQuestGiver getQuestGiver() {
        return questGiver;
    }
}

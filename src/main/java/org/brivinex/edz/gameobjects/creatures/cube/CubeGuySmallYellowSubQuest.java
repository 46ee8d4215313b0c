/*
 * A small yellow cube tied to a quest. Hits are passed to the quest found by getQuestFor, and its
 * description is that quest's current description.
 */
package org.brivinex.edz.gameobjects.creatures.cube;

import org.brivinex.game.GameScene;
import org.brivinex.edz.gameobjects.projectiles.AbstractProjectileObject;
import org.brivinex.edz.gameobjects.quest.AbstractFixedSequenceQuest;
import org.brivinex.edz.gameobjects.quest.AbstractQuestObject;
import org.brivinex.edz.gameobjects.quest.QuestTextProvider;

public class CubeGuySmallYellowSubQuest extends CubeGuySmallYellow      implements QuestTextProvider
{
    public CubeGuySmallYellowSubQuest(float x, float y, int type, GameScene scene) {
        super(x, y, type, scene);
    }
    
    @Override
    public final String getTitle() {
        return null;
    }

    @Override
    public final void onHit(AbstractProjectileObject projectile) {
        super.onHit(projectile);
        // Skipped when no quest is found, so hits then act as they do on a plain small yellow
        // cube.
        if (AbstractQuestObject.getQuestFor(this) != null) AbstractQuestObject.getQuestFor(this).completeTarget(this);
    }
    
    @Override
    public final String getDescription() {
        // Needs getQuestFor to return an AbstractFixedSequenceQuest. A null result or another
        // quest type makes this call fail.
        return ((AbstractFixedSequenceQuest) AbstractQuestObject.getQuestFor(this)).getCurrentDescription();
    }

}

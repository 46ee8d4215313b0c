/*
 * Reports an attacker's completion to its side quest and succeeds the quest when one target
 * remains afterwards.
 */
package org.brivinex.edz.gameobjects.quest.sidequest.template;

import org.brivinex.edz.gameobjects.creatures.AbstractChasingShootingObject;
import org.brivinex.edz.gameobjects.quest.AbstractQuestObject;
import org.brivinex.edz.gameobjects.quest.AbstractSideQuest;
import org.brivinex.edz.gameobjects.quest.QuestTextProvider;

public final class KillTracker {

    private AbstractChasingShootingObject owner;

    public KillTracker(AbstractChasingShootingObject owner) {
        this.owner = owner;
    }

    public final void onKilled() {
        // The owner must implement QuestTextProvider or this cast throws. If no quest is found,
        // nothing happens.
        final AbstractSideQuest quest = (AbstractSideQuest) AbstractQuestObject.getQuestFor((QuestTextProvider) this.owner);
        if (quest != null) {
            quest.completeTarget((QuestTextProvider) this.owner);
            // only the defender is left
            if (quest.getTargets().size() == 1) {
                quest.succeed();
            }
        }
    }
}

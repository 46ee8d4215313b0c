/*
 * Holds the talk text for a defended person and turns its first hit into a quest failure. The
 * owner's onHit calls fail, which flips the shown text from textBefore to textAfter and fails the
 * side quest found for the owner, if there is one. getText and getName feed the owner's title and
 * description.
 */
package org.brivinex.edz.gameobjects.quest.sidequest.template;

import org.brivinex.edz.gameobjects.creatures.AbstractChasingShootingObject;
import org.brivinex.edz.gameobjects.quest.AbstractQuestObject;
import org.brivinex.edz.gameobjects.quest.AbstractSideQuest;
import org.brivinex.edz.gameobjects.quest.QuestTextProvider;

public final class DefenderDialog {

    private AbstractChasingShootingObject owner;
    private String textBefore;
    private String textAfter;
    private String name;
    private boolean beforeHit;

    /**
     * Parameters run before, after, name. beforeHit starts true, so textBefore is shown until the
     * first hit.
     */
    public DefenderDialog(AbstractChasingShootingObject owner, String textBefore, String textAfter, String name) {
        this.beforeHit = true;
        this.owner = owner;
        this.textAfter = textAfter;
        this.name = name;
        this.textBefore = textBefore;
    }

    public final void fail() {
        this.beforeHit = false;
        // The owner must implement QuestTextProvider or this cast throws.
        final AbstractSideQuest quest = (AbstractSideQuest) AbstractQuestObject.getQuestFor((QuestTextProvider) this.owner);
        if (quest != null) {
            quest.fail();
        }
    }

    public final String getName() {
        return this.name;
    }

    public final String getText() {
        return this.beforeHit ? this.textBefore : this.textAfter;
    }
}

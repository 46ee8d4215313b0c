/*
 * Side-quest giver whose quest is built directly with new at the giver's position on layer 1, not
 * taken from the pool by class; subclasses supply its name and type icon.
 */
package org.brivinex.edz.gameobjects.quest;

import com.telrora.rokon.Texture;

import org.brivinex.edz.gameobjects.quest.sidequest.template.AbstractGenericSideQuest;
import org.brivinex.game.GameScene;

/**
 * Side-quest giver whose quest is an {@link AbstractGenericSideQuest} instead of a quest class.
 */
public abstract class AbstractGenericSideQuestGiver extends AbstractSideQuestGiver {

    public AbstractGenericSideQuestGiver(float positionX, float positionY, int screenLevel, Texture texture, GameScene world) {
        super(positionX, positionY, screenLevel, texture, world);
    }

    public abstract Texture getQuestTypeIcon();

    @Override
    protected final Class getQuestClass() {
        // createQuest below never reads this value.
        return null;
    }

    public abstract String getQuestName();

    @Override
    protected AbstractQuestObject createQuest() {
        return new AbstractGenericSideQuest(left, top, 1, world);
    }
}

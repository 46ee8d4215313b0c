package org.brivinex.edz.gameobjects.quest;

import com.telrora.rokon.Texture;

import org.brivinex.game.GameScene;

/**
 * Marker class that provides a method indicating that the quest this provider offers is an escort quest.
 */
public abstract class AbstractEscortSideQuestGiver extends AbstractSideQuestGiver {
    public AbstractEscortSideQuestGiver(float positionX, float positionY, int screenLevel, Texture texture, GameScene world) {
        super(positionX, positionY, screenLevel, texture, world);
    }

    /**
     * Always true for every subclass, so callers can treat the offered quest as an escort.
     */
    public boolean isEscort() {
        return true;
    }
}

package org.brivinex.edz.gameobjects.quest;

import com.telrora.rokon.Texture;

import org.brivinex.game.GameScene;

/**
 * Giver of a side quest.
 * <p/>
 * Once its dialog is done, the giver is stored as completed so it is not spawned again.
 */
public abstract class AbstractSideQuestGiver extends AbstractQuestGiver {
    public AbstractSideQuestGiver(float positionX, float positionY, int screenLevel, Texture texture, GameScene world) {
        super(positionX, positionY, screenLevel, texture, world);
    }

    /**
     * Called when the hero takes the quest.
     *
     * @param quest the quest you want the hero to complete
     */
    public abstract void assignQuest(AbstractSideQuest quest);

    public abstract void onQuestComplete();

    /**
     * Does nothing unless overridden.
     */
    public void onQuestFailed() {

    }

    /**
     * False by default, so a failure sets neither the completion flag nor the icon.
     */
    public boolean hasNextQuest() {
        return false;
    }

    /**
     * No description.
     *
     * @return an empty string
     */
    @Override
    public String getDescriptionText() {
        return "";
    }

    /**
     * Stores this giver as completed so it is not spawned again.
     */
    @Override
    protected void onDialogueEnd() {
        // The giver is marked completed as soon as the dialog ends, before the quest is done. A
        // later failure removes the name again.
        super.onDialogueEnd();
        SideQuestRegistry.markCompleted(this);
    }
}

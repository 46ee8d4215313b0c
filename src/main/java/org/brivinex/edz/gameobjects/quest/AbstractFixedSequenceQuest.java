package org.brivinex.edz.gameobjects.quest;

import com.telrora.rokon.Texture;

import org.brivinex.game.GameScene;

/**
 * Quest whose texts are fixed arrays, indexed by the number of targets already completed.
 */
public abstract class AbstractFixedSequenceQuest extends AbstractQuestObject {
    /**
     * Both arrays are indexed in completion order and need one entry per target added in start().
     */
    protected String[] descriptions;
    protected String[] completionMessages;

    public AbstractFixedSequenceQuest(String title, float positionX, float positionY, int screenLevel, Texture texture, GameScene world) {
        super(positionX, positionY, screenLevel, texture, world);
        this.title = title;
    }

    public final String getCompletionMessage() {
        // targetCount is the count after the last addTarget, so the index equals the targets already
        // completed. For example, 3 added and 1 left gives index 2.
        return getTargets().isEmpty() ? null : completionMessages[targetCount - getTargets().size()];
    }

    /**
     * @return the description for the current stage, or null when no targets remain
     */
    public String getCurrentDescription() {
        return getTargets().isEmpty() ? null : descriptions[targetCount - getTargets().size()];
    }
}

package org.brivinex.edz.gameobjects.quest;

/**
 * Associate text with your quests.
 */
public interface QuestTextProvider {
    /**
     * May return null. completeTarget treats a null title or description as empty.
     */
    public String getTitle();

    public String getDescription();
}

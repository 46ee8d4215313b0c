package org.brivinex.edz.gameobjects.quest;

import android.app.Activity;
import android.content.SharedPreferences;

import com.telrora.rokon.Texture;

import java.util.List;

import org.brivinex.game.GameScene;
import org.brivinex.edz.gameobjects.items.GameActivity;

/**
 * Side quest that reports its end back to its giver.
 * <ul>
 * <li>on success, shows the giver's icon and lets the giver finish the quest</li>
 * <li>on failure, removes the giver from the completed side quests so it is offered again</li>
 * </ul>
 */
public abstract class AbstractSideQuest extends AbstractFixedSequenceQuest {
    /**
     * Defaults to success. fail() sets it to false before the final completion reads it.
     */
    private boolean succeeded = true;

    public AbstractSideQuest(String title, float positionX, float positionY, int screenLevel, Texture texture, GameScene world) {
        super(title, positionX, positionY, screenLevel, texture, world);
    }

    private void clearTargets() {
        List targets = getTargets();
        // Each completeTarget removes the head, so the loop ends, and complete() runs on the last
        // pass.
        while (targets.size() > 0) {
            completeTarget((QuestTextProvider) targets.get(0));
        }
    }

    /**
     * Succeeds the current mission by completing all remaining targets.
     */
    public final void succeed() {
        succeeded = true;
        clearTargets();
    }

    /**
     * Hands this quest to its giver.
     */
    @Override
    protected void start() {
        ((AbstractSideQuestGiver) getGiver()).assignQuest(this);
    }

    /**
     * Shows the giver's icon and lets the giver finish the quest.
     */
    protected void completeWithReward() {
        AbstractSideQuestGiver giver = (AbstractSideQuestGiver) getGiver();
        // A global flag set alongside the giver's icon as the portrait.
        GameScene.questCompleted = true;
        world.setPortrait(giver.getIcon());
        giver.onQuestComplete();
    }

    /**
     * Immediately finishes the quest.
     */
    @Override
    protected final void complete() {
        // The base class removes the quest and pays the reward on failure as well as on success.
        super.complete();
        if (succeeded) {
            completeWithReward();
        } else {
            AbstractSideQuestGiver giver = (AbstractSideQuestGiver) getGiver();
            SharedPreferences prefs = GameActivity.scoreBoard.getPreferences(Activity.MODE_PRIVATE);
            String completed = prefs.getString("completedSideQuests", null);

            // remove the giver from the completed list so it is offered again
            completed = completed.replaceAll("," + giver.getClass().getName(), "");
            // also when it is the first entry, which has no leading comma
            completed = completed.replaceAll(giver.getClass().getName(), "");
            // commit writes the preferences synchronously before the giver is told of the failure.
            prefs.edit().putString("completedSideQuests", completed).commit();

            // Only a giver with a follow-up quest shows its icon after a failure.
            if (giver.hasNextQuest()) {
                GameScene.questCompleted = true;
                world.setPortrait(giver.getIcon());
            }
            giver.onQuestFailed();
        }
    }

    /**
     * Fails the quest by completing all remaining targets; the giver can then offer it again.
     */
    public final void fail() {
        succeeded = false;
        clearTargets();
    }
}

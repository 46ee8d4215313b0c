package org.brivinex.edz.gameobjects.quest;

import android.os.Message;

import com.google.android.apps.analytics.GoogleAnalyticsTracker;
import com.telrora.rokon.Texture;

import java.util.ArrayList;
import java.util.HashMap;

import entity.GridEntry;
import entity.GridSprite;

import org.brivinex.game.GameScene;
import org.brivinex.game.GameObjectPool;
import org.brivinex.edz.gameobjects.creatures.AbstractMovingObject;
import org.brivinex.edz.gameobjects.creatures.HeroObject;
import org.brivinex.edz.gameobjects.items.GameActivity;
import org.brivinex.edz.gameobjects.quest.specialwaypoints.NextQuestGiverWaypoint;
import org.brivinex.edz_free.R;

/**
 * Base class for all quest types.
 * <p/>
 * Taken when the hero touches it, unless the hero already has too many quests.
 *
 * @see AbstractQuestGiver
 * @see AbstractFixedSequenceQuest
 */
public abstract class AbstractQuestObject extends AbstractMovingObject {
    protected String title;
    /**
     * Maps each quest target to the quest it belongs to.
     */
    private static HashMap questsByTarget = new HashMap();
    /**
     * The hero who took this quest; set in onEnter().
     */
    protected HeroObject hero;
    /**
     * Set to the list size by each addTarget and never lowered. targetCount minus the current size
     * is the number completed.
     */
    protected int targetCount;
    private ArrayList targets;
    private AbstractQuestGiver giver;
    private short reward;
    private Class giverClass;

    public AbstractQuestObject(float positionX, float positionY, int screenLevel, Texture texture, GameScene world) {
        super(positionX, positionY, screenLevel, texture, world);
        paused = true;
    }

    /**
     * Returns the quest an entity belongs to.
     * <p/>
     * If several quests registered the same target, the last one wins.
     *
     * @param provider some quest entity with some text
     * @return the quest belonging to the specified entity
     */
    public static AbstractQuestObject getQuestFor(QuestTextProvider provider) {
        return (AbstractQuestObject) questsByTarget.get(provider);
    }

    private static void unregister(QuestTextProvider provider) {
        questsByTarget.remove(provider);
    }

    /**
     * Touched by the hero.  Removes ourselves from the grid and calls our {@link #start()} method.
     *
     * @param entry the entry that has entered our zone
     */
    @Override
    public void onEnter(GridEntry entry) {
        GridSprite sprite = entry.sprite;
        if (sprite != null && HeroObject.class.isInstance(sprite)) {
            hero = (HeroObject) sprite;
            hero.setDestination(hero.left, hero.top);
            if (hero.questList.getChildren().size() >= 5) {
                // A refused quest is neither marked dead nor despawned, so it can be touched again
                // once the hero has fewer than five.
                GoogleAnalyticsTracker.getInstance().trackEvent("Quest", "TooMuch" + this.getClass().getSimpleName(), "TooMuch" + this.getClass().getSimpleName(), 1);
                GoogleAnalyticsTracker.getInstance().dispatch();
                GameActivity.scoreBoard.enqueueText(GameActivity.getStringById(R.string.textValue159));
                world.setMapPaused(true);
            } else {
                // The hero is stored and the quest despawned before start(), so start() can rely
                // on hero being set.
                hero.addQuest(this);
                dead = true;
                if (gridEntry != null) {
                    gridEntry.despawn();
                }
                // Only main quests clear the hero's next-giver pointer. Waypoints and side quests
                // leave it.
                if (!NextQuestGiverWaypoint.class.isInstance(this) && !AbstractSideQuest.class.isInstance(this)) {
                    world.getHero().setNextQuestGiver(null);
                }
                // A new list on every take, so start() must register all targets again through
                // addTarget.
                targets = new ArrayList();
                start();
                if (targets.size() > 0) {
                    // The first target becomes the hero's waypoint. If none was added, there is no
                    // waypoint and no message.
                    hero.questTarget = (QuestTextProvider) targets.get(0);
                    // This is an exact class compare, so subclasses of NextQuestGiverWaypoint
                    // still show their text.
                    if (getClass() != NextQuestGiverWaypoint.class && showsTextWhenTaken()) {
                        showMessage();
                    }
                }
                GoogleAnalyticsTracker.getInstance().trackEvent("Quest", "Took" + this.getClass().getSimpleName(), "Took" + this.getClass().getSimpleName(), 1);
                GoogleAnalyticsTracker.getInstance().dispatch();
            }
        }
    }

    /**
     * Sets the class used to create the giver when none is stored.
     */
    public final void setGiverClass(Class giverClass) {
        this.giverClass = giverClass;
    }

    public final void setGiver(AbstractQuestGiver giver) {
        this.giver = giver;
    }

    /**
     * Retrieves the quest-giver, either stored directly or newly created from the giver class.
     *
     * @return the mission provider for this quest object
     */
    public final AbstractQuestGiver getGiver() {
        if (giver == null && giverClass != null) {
            // Created once from the giver class on screen level 1, then cached for later calls.
            giver = (AbstractQuestGiver) GameObjectPool.createObject(world, giverClass, left, top, 1);
        }
        return giver;
    }

    public final void addTarget(QuestTextProvider provider) {
        targets.add(provider);
        // A target added to a second quest is remapped to that quest, and its pool entry is
        // paused.
        questsByTarget.put(provider, this);
        ((GridSprite) provider).paused = true;
        // Three adds leave targetCount at 3, which is the base the fixed-sequence texts index from.
        targetCount = targets.size();
    }

    @Override
    public final void init() {

    }

    /**
     * Called when the hero has completed a target/interacted with an interactive object.
     * <p/>
     * Shows the target's title and the next target's text, and changes the hero's QuestTarget (waypoint) to the next remaining quest target, or completes the quest if there are none.
     *
     * @param provider one of our attached quest targets
     */
    public final void completeTarget(QuestTextProvider provider) {

        try {
            hero.questList.selectQuest(this);
            String title = provider.getTitle();
            String description;
            // With more targets left, the next target's description follows this one. After the
            // last target there is none.
            if (targets.size() > 1) {
                targets.remove(provider);
                description = getCurrentTarget().getDescription();
            } else {
                targets.remove(provider);
                description = null;
            }
            if (title != null || description != null) {
                if (title == null) {
                    title = "";
                }
                // only descriptions starting with "+" are shown here
                if (description == null || !description.startsWith("+")) {
                    description = "";
                }
                if (title.length() != 0 || description.length() != 0) {
                    // A blank line separates title and description only when both are non-empty.
                    // For example, "Found" and "+Go north" give "Found\n\nGo north".
                    String text = title.length() > 0 && description.length() > 0 ? title + "\n\n" : title;
                    world.setPortrait(null);
                    // replaceFirst drops only the leading plus marker.
                    GameActivity.scoreBoard.setStatus(text + description.replaceFirst("\\+", ""));
                    world.setMapPaused(true);
                }
            }
            // When the last target is gone, pay out, clear this quest class from the pool, and
            // post message code 1001 with the quest title.
            if (targets.size() == 0) {
                complete();
                GameObjectPool.clearPool(getClass());
                hero.startSaveThread();
                Message msg = new Message();
                msg.obj = "Completed Quest!  '" + this.title + "'";
                msg.what = 1001;
                GameActivity.scoreBoard.sendMessage(msg);
            } else {
                hero.questTarget = getCurrentTarget();
            }
        } finally {
            // Runs even if showing the dialog or completing throws, so the target never stays
            // registered or pooled.
            unregister(provider);
            GameObjectPool.clearPool(provider.getClass());
        }
    }

    /**
     * @return whether the quest text is shown when the quest is taken; true by default
     */
    protected boolean showsTextWhenTaken() {
        return true;
    }

    @Override
    public final void onRemove() {
    }

    /**
     * @return the remaining targets, or null before the quest is taken
     */
    public final ArrayList getTargets() {
        return targets;
    }

    /**
     * Executed when the hero takes the quest.
     * <p/>
     * The current quest should define targets in this method using {@link #addTarget(QuestTextProvider)}; the current target should come first.
     */
    protected abstract void start();

    /**
     * Executed when the last target is done.  Removes the quest from the hero and pays the reward.
     */
    protected void complete() {
        hero.removeQuest(this);
        hero.addCoins(reward);
        GoogleAnalyticsTracker.getInstance().trackEvent("Quest", "Done" + this.getClass().getSimpleName(), "Done" + this.getClass().getSimpleName(), 1);
        GoogleAnalyticsTracker.getInstance().dispatch();
    }

    /**
     * Displays the quest tooltip for this quest. (title + current target's description).
     */
    public final void showMessage() {
        // Nothing is shown while the hero is restored from a checkpoint.
        if (!HeroObject.loadingFromCheckpoint) {
            world.setPortrait(null);
            // Requires at least one remaining target. onEnter checks the size before calling.
            String currentTxt = getCurrentTarget().getDescription();
            if (currentTxt != null) {
                GameActivity.scoreBoard.setStatus(title + ": " + currentTxt.replaceFirst("\\+", ""));
                world.setMapPaused(true);
            }
        }
    }

    public final QuestTextProvider getCurrentTarget() {
        // Null both before the quest is taken and after the last target is done.
        return targets != null && !targets.isEmpty() ? (QuestTextProvider) targets.get(0) : null;
    }
}

package org.brivinex.edz.gameobjects.quest;

import com.telrora.rokon.Texture;
import com.telrora.rokon.MovingSprite;

import javax.microedition.khronos.opengles.GL10;

import entity.GridEntry;
import entity.GridSprite;

import org.brivinex.game.GameScene;
import org.brivinex.game.GameMusic;
import org.brivinex.game.GameObjectPool;
import org.brivinex.game.GameTextures;
import org.brivinex.edz.gameobjects.creatures.AbstractMovingObject;
import org.brivinex.edz.gameobjects.creatures.HeroObject;
import org.brivinex.edz.gameobjects.items.GameActivity;
import org.brivinex.edz_free.R;

/**
 * Base class for objects that offer a quest to the hero through a dialog.
 * <p/>
 * Draws a pulsing marker above itself.
 */
public abstract class AbstractQuestGiver extends AbstractMovingObject implements QuestTextProvider {
    /**
     * Marker sized to the important texture. Its position is set in init(), not here.
     */
    private MovingSprite pulseSprite = new MovingSprite(0, 0, GameTextures.importantTexture.getTileWidth(), GameTextures.importantTexture.getTileHeight());
    private float pulseAlpha = 0.1f;
    /**
     * Alpha change per draw call. Its sign flips whenever alpha reaches either end.
     */
    private float pulseStep = 0.01f;

    public AbstractQuestGiver(float positionX, float positionY, int screenLevel, Texture texture, GameScene world) {
        super(positionX, positionY, screenLevel, texture, world);
        super.speed = 2f;
        pulseSprite.setTexture(GameTextures.importantTexture);
        pulseSprite.setAlpha(pulseAlpha);
    }

    /**
     * @return whether the offer dialog shows a button to decline the quest; true unless overridden
     */
    protected boolean canDecline() {
        return true;
    }

    /**
     * Icon shown in the offer dialog and used as the portrait when a side quest ends.
     */
    protected abstract Texture getIcon();

    /**
     * Offers the quest to the hero.
     * <p/>
     * No quest is offered while the hero already has five or more quests.
     *
     * @param entry the entry that has entered our zone
     */
    @Override
    public final void onEnter(GridEntry entry) {
        GridSprite sprite = entry.sprite;
        if (sprite != null && HeroObject.class.isInstance(sprite)) {
            HeroObject hero = (HeroObject) sprite;
            // Retargets the hero to where it already stands before the offer or refusal is shown.
            hero.setDestination(hero.left, hero.top);
            // Same cap of five as AbstractQuestObject.onEnter, and both checks must agree. The
            // giver stays in place when refused.
            if (hero.questList.getChildren().size() >= 5) {
                GameActivity.scoreBoard.enqueueText(GameActivity.getStringById(R.string.textValue159));
                world.setMapPaused(true);
            } else {
                GameMusic.playCalmPlaylist();
                // This giver is passed both as giver and as text target. The dialog also gets our
                // grid entry so it can despawn us after the last message.
                new QuestOfferDialog(this, world, getIcon(), this, hero, gridEntry).start();
            }
        }
    }

    protected abstract Class getQuestClass();

    @Override
    public final void draw(GL10 gl) {
        // the marker's alpha swings back and forth between 0 and 1
        if (pulseAlpha >= 1f || pulseAlpha <= 0f) {
            // The ends are checked before stepping, so alpha stays within one step of 0 to 1.
            // Starting at 0.1 with a step of 0.01, it turns after about 90 frames.
            pulseStep = -1 * pulseStep;
        }
        pulseAlpha += pulseStep;
        pulseSprite.setAlpha(pulseAlpha);
        pulseSprite.draw(gl);
        super.draw(gl);
    }

    /**
     * Retrieves the messages shown in the offer dialog.
     *
     * @return the dialog's messages
     */
    protected abstract String[] getOfferMessages();

    /**
     * @return always null
     */
    @Override
    public final String getTitle() {
        return null;
    }

    /**
     * Places the pulsing marker above the giver.
     */
    @Override
    public final void init() {
        super.init();
        float shiftX = 0;
        // Layer 46 moves the marker 10 units left. All other layers use no shift.
        if (layer == 46) {
            shiftX = 10f;
        }
        // The marker is placed once, so it does not follow the giver if it moves after init().
        pulseSprite.setPosition(left - shiftX, top + 10f);
    }

    /**
     * not applicable.
     */
    @Override
    public final void onRemove() {

    }

    public abstract String getDescriptionText();

    /**
     * @return the giver's description text
     */
    @Override
    public final String getDescription() {
        return getDescriptionText();
    }

    /**
     * @return false, unless overridden
     */
    public boolean announcesAsNextGiver() {
        return false;
    }

    /**
     * callback when the hero has taken the quest offered by this class and the dialog box has finished advancing through all messages.
     */
    protected void onDialogueEnd() {
    }

    /**
     * A chance to do something when you've taken a quest.
     */
    protected void onAccepted() {
    }

    protected AbstractQuestObject createQuest() {
        // Pooled creation at the giver's position with its layer. Givers without a quest class
        // override this.
        return (AbstractQuestObject) GameObjectPool.createObject(world, getQuestClass(), left, top, layer);
    }
}

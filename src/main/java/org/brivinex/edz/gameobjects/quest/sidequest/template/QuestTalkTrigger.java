package org.brivinex.edz.gameobjects.quest.sidequest.template;

import org.brivinex.game.GameScene;
import org.brivinex.game.GeometryUtils;
import org.brivinex.edz.gameobjects.creatures.AbstractChasingShootingObject;
import org.brivinex.edz.gameobjects.creatures.HeroObject;
import org.brivinex.edz.gameobjects.items.GameActivity;
import org.brivinex.edz.gameobjects.quest.AbstractQuestObject;
import org.brivinex.edz.gameobjects.quest.AbstractSideQuest;
import org.brivinex.edz.gameobjects.quest.QuestTextProvider;

public final class QuestTalkTrigger {

    private AbstractChasingShootingObject owner;
    private String textBefore;
    private String textAfter;
    private String name;
    private float offsetX;
    private float offsetY;
    private boolean notifyOnTouch;
    private GameScene game;
    private boolean active;
    private boolean completed;

    /**
     * textAfter comes before textBefore here. This form delegates and then clears notifyOnTouch,
     * so the person is not despawned on success.
     */
    public QuestTalkTrigger(GameScene game, AbstractChasingShootingObject owner, String textAfter, String textBefore, String name, float offsetX, float offsetY) {
        this(game, owner, textAfter, textBefore, name, offsetX, offsetY, (byte) 0);
        this.notifyOnTouch = false;
    }

    /**
     * The byte value is never read. Choosing this form is what keeps notifyOnTouch true.
     */
    public QuestTalkTrigger(GameScene game, AbstractChasingShootingObject owner, String textAfter, String textBefore, String name, float offsetX, float offsetY, byte b) {
        this.notifyOnTouch = true;
        this.active = true;
        this.owner = owner;
        this.textBefore = textBefore;
        this.name = name;
        this.textAfter = textAfter;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.game = game;
    }

    public final void reset() {
        // Only an active trigger fails the quest. After success active is false, so later hits
        // change nothing.
        if (this.active) {
            this.completed = false;
            final AbstractSideQuest quest = (AbstractSideQuest) AbstractQuestObject.getQuestFor((QuestTextProvider) owner);
            quest.fail();
            this.active = false;
        }
    }

    // completes the quest once the owner is inside the 450x450 area around the target point
    public final void checkTrigger() {
        // With offset (600, 300) the area spans x 375 to 825 and y 75 to 525. Because active is
        // cleared here, success fires at most once.
        if (this.active && com.telrora.rokon.HitTest.pointInRect(this.owner.left, this.owner.top, this.offsetX - 225.0f, this.offsetY - 225.0f, 450.0f, 450.0f)) {
            this.completed = true;
            this.active = false;
            ((AbstractSideQuest) AbstractQuestObject.getQuestFor((QuestTextProvider) this.owner)).succeed();
            if (notifyOnTouch) {
                owner.gridEntry.despawn();
            }
        }
    }

    // points at the owner while it is far from the hero, otherwise at the target point
    public final float getX() {
        final HeroObject hero = game.getHero();
        // The threshold is 90% of screenHeight, so with 800 the owner's position is returned
        // beyond 720 units.
        return GeometryUtils.distance(hero.left, hero.top, owner.left, owner.top) > GameActivity.screenHeight * 0.9 ? owner.left : offsetX;
    }

    public final float getY() {
        final HeroObject hero = game.getHero();
        return GeometryUtils.distance(hero.left, hero.top, owner.left, owner.top) > GameActivity.screenHeight * 0.9 ? owner.top : offsetY;
    }

    public final String getName() {
        return name;
    }

    public final String getText() {
        // completed only turns true on success and reset cannot clear it afterwards, so once
        // textAfter is shown it stays.
        return completed ? textAfter : textBefore;
    }
}

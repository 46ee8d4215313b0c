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
    private float targetX;
    private float targetY;
    private boolean despawnOnArrival;
    private GameScene game;
    private boolean active;
    private boolean completed;

    /**
     * textAfter comes before textBefore here. This form delegates and then clears despawnOnArrival,
     * so the person is not despawned on success.
     */
    public QuestTalkTrigger(GameScene game, AbstractChasingShootingObject owner, String textAfter, String textBefore, String name, float targetX, float targetY) {
        this(game, owner, textAfter, textBefore, name, targetX, targetY, (byte) 0);
        this.despawnOnArrival = false;
    }

    /**
     * The byte value is never read. Choosing this form is what keeps despawnOnArrival true.
     */
    public QuestTalkTrigger(GameScene game, AbstractChasingShootingObject owner, String textAfter, String textBefore, String name, float targetX, float targetY, byte b) {
        this.despawnOnArrival = true;
        this.active = true;
        this.owner = owner;
        this.textBefore = textBefore;
        this.name = name;
        this.textAfter = textAfter;
        this.targetX = targetX;
        this.targetY = targetY;
        this.game = game;
    }

    public final void fail() {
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
    public final void checkArrival() {
        // With target (600, 300) the area spans x 375 to 825 and y 75 to 525. Because active is
        // cleared here, success fires at most once.
        if (this.active && com.telrora.rokon.HitTest.pointInRect(this.owner.left, this.owner.top, this.targetX - 225.0f, this.targetY - 225.0f, 450.0f, 450.0f)) {
            this.completed = true;
            this.active = false;
            ((AbstractSideQuest) AbstractQuestObject.getQuestFor((QuestTextProvider) this.owner)).succeed();
            if (despawnOnArrival) {
                owner.gridEntry.despawn();
            }
        }
    }

    // points at the owner while it is far from the hero, otherwise at the target point
    public final float getX() {
        final HeroObject hero = game.getHero();
        // The threshold is 90% of screenHeight, so with 800 the owner's position is returned
        // beyond 720 units.
        return GeometryUtils.distance(hero.left, hero.top, owner.left, owner.top) > GameActivity.screenHeight * 0.9 ? owner.left : targetX;
    }

    public final float getY() {
        final HeroObject hero = game.getHero();
        return GeometryUtils.distance(hero.left, hero.top, owner.left, owner.top) > GameActivity.screenHeight * 0.9 ? owner.top : targetY;
    }

    public final String getName() {
        return name;
    }

    public final String getText() {
        // completed only turns true on success and fail cannot clear it afterwards, so once
        // textAfter is shown it stays.
        return completed ? textAfter : textBefore;
    }
}

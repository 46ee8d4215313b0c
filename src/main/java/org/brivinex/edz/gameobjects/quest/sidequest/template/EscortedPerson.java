package org.brivinex.edz.gameobjects.quest.sidequest.template;

import org.brivinex.game.GameScene;
import org.brivinex.game.GameTextures;
import org.brivinex.edz.gameobjects.creatures.AbstractChasingObject;
import org.brivinex.edz.gameobjects.creatures.ninja.NinjaBeatleSmallGreen;
import org.brivinex.edz.gameobjects.projectiles.AbstractProjectileObject;
import org.brivinex.edz.gameobjects.quest.AbstractEscortSideQuestGiver;
import org.brivinex.edz.gameobjects.quest.AbstractQuestObject;
import org.brivinex.edz.gameobjects.quest.QuestTextProvider;

public class EscortedPerson extends NinjaBeatleSmallGreen implements QuestTextProvider {

    private QuestTalkTrigger dialog;
    private AbstractEscortSideQuestGiver giver;

    public EscortedPerson(float x, float y, int level, GameScene world) {
        super(x, y, level, world);
    }

    /**
     * The giver is read from the quest returned for this person, and the cast expects an
     * AbstractEscortSideQuestGiver.
     */
    private void loadSprite(String prefix, String suffix) {
        spritePrefix = prefix;
        spriteSuffix = suffix;
        super.setSprite(GameTextures.textureFrames.get(prefix + "up" + suffix));
        giver = (AbstractEscortSideQuestGiver) AbstractQuestObject.getQuestFor(this).getGiver();
    }

    public final void initWithFlag(String prefix, String suffix, String textAfter, String textBefore, String name, float x, float y) {
        this.loadSprite(prefix, suffix);
        // The target point uses 1-based tiles of 60 units, so (5, 3) becomes (240, 120). The byte
        // form keeps despawnOnArrival true, so arrival also despawns the person.
        dialog = new QuestTalkTrigger(world, this, textAfter, textBefore, name, (x - 1.0f) * 60, (y - 1.0f) * 60, (byte) 0);
    }

    @Override
    public final String getTitle() {
        return dialog.getText();
    }

    public final void initStaying(String prefix, String suffix, String textAfter, String textBefore, String name, float x, float y) {
        this.loadSprite(prefix, suffix);
        // The seven-argument constructor turns despawnOnArrival off, so arrival succeeds without a
        // despawn.
        dialog = new QuestTalkTrigger(world, this, textAfter, textBefore, name, (x - 1.0f) * 60, (y - 1.0f) * 60);
    }

    @Override
    public final void onHit(final AbstractProjectileObject projectile) {
        super.onHit(projectile);
        // A hit fails the quest, but only while the trigger is still active.
        dialog.fail();
    }

    @Override
    public final boolean hitTest(final float x, final float y) {
        // All presses are refused unless the giver reports escort mode.
        return this.giver.isEscort() ? super.hitTest(x, y) : false;
    }

    @Override
    public final void init() {
        super.init();
        this.groupId = 9;
        AbstractChasingObject.setFriendliness(groupId, 10L);
    }

    @Override
    public final float getX() {
        // getX and getY return the trigger's marker position, not this object's own coordinates.
        return dialog.getX();
    }

    @Override
    public final float getY() {
        return dialog.getY();
    }

    @Override
    public final void onRemove() {
        super.onRemove();
        // The arrival check runs when the person is removed.
        dialog.checkArrival();
    }

    @Override
    public final String getDescription() {
        return dialog.getName();
    }
}

/*
 * Defines an attacker in a defense side quest, a hostile creature whose sprite, description and
 * kill tracker are set by configure, which must run before the first hit. Each hit passes to the
 * base onHit and then reports the attacker to its KillTracker as completed.
 */
package org.brivinex.edz.gameobjects.quest.sidequest.template;

import org.brivinex.game.GameScene;
import org.brivinex.game.GameTextures;
import org.brivinex.edz.gameobjects.creatures.AbstractChasingObject;
import org.brivinex.edz.gameobjects.creatures.ninja.NinjaBeatleSmallGreen;
import org.brivinex.edz.gameobjects.projectiles.AbstractProjectileObject;
import org.brivinex.edz.gameobjects.quest.QuestTextProvider;

public class DefenseAttackerPerson extends NinjaBeatleSmallGreen implements QuestTextProvider {

    private KillTracker killTracker;
    private String description;

    public DefenseAttackerPerson(float x, float y, int level, GameScene world) {
        super(x, y, level, world);
    }

    public final void configure(String prefix, String suffix, String desc) {
        this.spritePrefix = prefix;
        this.spriteSuffix = suffix;
        // The frame key joins prefix, "up" and suffix, so prefix "a_" and suffix "_1" give
        // "a_up_1".
        super.setSprite(GameTextures.textureFrames.get(prefix + "up" + suffix));
        description = desc;
        killTracker = new KillTracker(this);
    }

    @Override
    public final String getTitle() {
        return "";
    }

    @Override
    public final void onHit(final AbstractProjectileObject projectile) {
        super.onHit(projectile);
        // This runs on every hit, so each hit reports a completion.
        killTracker.onKilled();
    }

    @Override
    public final void init() {
        super.init();
        // This group gets a negative friendliness, unlike the 10 used by the defender and the escorted
        // person.
        AbstractChasingObject.setFriendliness(groupId, -10L);
    }

    @Override
    public final String getDescription() {
        return description;
    }
}

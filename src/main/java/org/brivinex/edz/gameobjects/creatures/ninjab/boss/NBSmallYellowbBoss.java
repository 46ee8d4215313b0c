/*
 * Turns a small yellow beetle into a quest boss with damage 45 and 200 health, paired with a
 * behaviour object built in its constructor. Each hit completes its quest until the behaviour's
 * onActivate sets defeated. On removal, the boss is handed to behavior.trackTarget before the
 * parent's removal code runs.
 */
package org.brivinex.edz.gameobjects.creatures.ninjab.boss;

import org.brivinex.game.GameScene;
import org.brivinex.edz.gameobjects.creatures.AbstractBossBahavior;
import org.brivinex.edz.gameobjects.creatures.ninjab.NinjaBeatleSmallYellowb;
import org.brivinex.edz.gameobjects.items.GameActivity;
import org.brivinex.edz.gameobjects.projectiles.AbstractProjectileObject;
import org.brivinex.edz.gameobjects.quest.QuestTextProvider;
import org.brivinex.edz_free.R;

public class NBSmallYellowbBoss extends NinjaBeatleSmallYellowb implements QuestTextProvider {
    /**
     * Package-private so that NBSmallYellowBossBehavior can set it; it stays false until that
     * behaviour activates.
     */
    boolean defeated;
    private AbstractBossBahavior behavior;

    public NBSmallYellowbBoss(float x, float y, int layer, GameScene world) {
        super(x, y, layer, world);

        damage = 45;

        // Passes itself twice: once as the boss to mark defeated and once as the quest provider to
        // complete.
        behavior = new NBSmallYellowBossBehavior(this, x, y, layer, world, this);
    }

    @Override
    public final String getTitle() {
        return null;
    }

    @Override
    public final void onHit(AbstractProjectileObject projectile) {
        super.onHit(projectile);
        if (!defeated) {
            AbstractBossBahavior.completeQuest( this );
        }
    }

    @Override
    public final void init() {
        super.init();
        // Runs after the parent init, replacing its 60 with 200 for both values.
        maxHealth = 200;
        health = 200;
    }

    @Override
    public final void onRemove() {
        behavior.trackTarget(this);
        super.onRemove();
    }

    @Override
    public final String getDescription() {
        return GameActivity.getStringById(R.string.textValue112);
    }
}

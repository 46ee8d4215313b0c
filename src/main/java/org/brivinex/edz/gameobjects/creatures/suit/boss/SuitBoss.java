/*
 * Makes a quest boss from SuitGuyBlackb with damage 35 and 1000 health, paired with a
 * SuitBossBehavior created in the constructor. It supplies a quest title and description from
 * string resources.
 */
package org.brivinex.edz.gameobjects.creatures.suit.boss;

import org.brivinex.game.GameScene;
import org.brivinex.edz.gameobjects.creatures.AbstractBossBahavior;
import org.brivinex.edz.gameobjects.creatures.suitb.SuitGuyBlackb;
import org.brivinex.edz.gameobjects.items.GameActivity;
import org.brivinex.edz.gameobjects.projectiles.AbstractProjectileObject;
import org.brivinex.edz.gameobjects.quest.QuestTextProvider;
import org.brivinex.edz_free.R;

public class SuitBoss extends SuitGuyBlackb implements QuestTextProvider {

    private AbstractBossBahavior behavior;

    public SuitBoss(float x, float y, int layer, GameScene world) {
        super(x, y, layer, world);

        damage = 35;

        behavior = new SuitBossBehavior(this, x, y, layer, world);
    }

    @Override
    public final String getTitle() {
        return GameActivity.getStringById( R.string.textValue125 );
    }

    @Override
    public final void onHit(AbstractProjectileObject projectile) {
        super.onHit(projectile);
        // Unlike the beetle boss, this class has no defeated flag, so every hit calls
        // completeQuest after the parent's hit handling.
        AbstractBossBahavior.completeQuest( this );
    }

    @Override
    public final void init() {
        super.init();

        // Set after super.init() so that the parent's health values are replaced by 1000.
        maxHealth = 1000;
        health = 1000;

    }

    @Override
    public final void onRemove() {
        // The behaviour tracks this boss before the parent's removal handling runs.
        behavior.trackTarget(this);
        super.onRemove();
    }

    @Override
    public final String getDescription() {
        return GameActivity.getStringById(R.string.textValue126);
    }
}

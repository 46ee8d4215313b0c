/*
 * A boss built on SwordGuyGreenb that also supplies quest title and description text from string
 * resources. It creates a GreenBossBehavior at its own spawn point. Each time onHit runs, it
 * passes itself to AbstractBossBahavior.completeQuest, and on removal it hands itself to the
 * behavior's trackTarget. init raises health to 500 after the inherited init sets 100.
 */
package org.brivinex.edz.gameobjects.creatures.sword.boss;

import org.brivinex.game.GameScene;
import org.brivinex.edz.gameobjects.creatures.AbstractBossBahavior;
import org.brivinex.edz.gameobjects.creatures.swordb.SwordGuyGreenb;
import org.brivinex.edz.gameobjects.items.GameActivity;
import org.brivinex.edz.gameobjects.projectiles.AbstractProjectileObject;
import org.brivinex.edz.gameobjects.quest.QuestTextProvider;
import org.brivinex.edz_free.R;

public class SwordGreenBoss extends SwordGuyGreenb implements QuestTextProvider {
	private AbstractBossBahavior behavior;

	public SwordGreenBoss(final float x, final float y, final int layer, final GameScene engine) {
		super(x, y, layer, engine);
		// Replaces the 14 set by SwordGuyGreenb's constructor, which has already run.
		damage = 35;
		behavior = new GreenBossBehavior(this, x, y, layer, engine);
	}
	
	@Override
	public final String getTitle() {
		return GameActivity.getStringById(R.string.textValue128);
	}

	@Override
	public final void onHit(final AbstractProjectileObject projectile) {
		super.onHit(projectile);
		AbstractBossBahavior.completeQuest(this);
	}
	
	@Override
	public final void init() {
		super.init();
		maxHealth = 500;
		health = 500;
	}

	@Override
	public final void onRemove() {
		// Runs before super.onRemove(), so the behavior receives the boss before the inherited
		// removal happens.
		behavior.trackTarget(this);
		super.onRemove();
	}
	
	@Override
	public final String getDescription() {
		return GameActivity.getStringById(R.string.textValue129);
	} 
}

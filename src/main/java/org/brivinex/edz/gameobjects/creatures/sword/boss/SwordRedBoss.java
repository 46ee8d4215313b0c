/*
 * A boss built on SwordGuyRed, so it keeps the SuperSwordTakeableWeapon and red sprites, and it
 * supplies quest title and description text from string resources. It creates a RedBossBehavior at
 * its spawn point and calls AbstractBossBahavior.completeQuest each time onHit runs. On removal it
 * passes itself to trackTarget. init ends at 700 health after SwordGuyRed.init sets 250.
 */
package org.brivinex.edz.gameobjects.creatures.sword.boss;

import org.brivinex.game.GameScene;
import org.brivinex.edz.gameobjects.creatures.AbstractBossBahavior;
import org.brivinex.edz.gameobjects.creatures.sword.SwordGuyRed;
import org.brivinex.edz.gameobjects.items.GameActivity;
import org.brivinex.edz.gameobjects.projectiles.AbstractProjectileObject;
import org.brivinex.edz.gameobjects.quest.QuestTextProvider;
import org.brivinex.edz_free.R;

public class SwordRedBoss extends SwordGuyRed implements QuestTextProvider {
	private AbstractBossBahavior behavior; 
	
	public SwordRedBoss(final float x, final float y, final int layer, final GameScene engine) {
		super(x, y, layer, engine);
		// Replaces the 24 set in SwordGuyRed's constructor.
		damage = 35;
		behavior = new RedBossBehavior(this, x, y, layer, engine);
	} 
	
	@Override
	public final String getTitle() { 
		return GameActivity.getStringById(R.string.textValue131);
	}

	@Override
	public final void onHit(final AbstractProjectileObject projectile) {
		super.onHit(projectile);
		AbstractBossBahavior.completeQuest(this);
	}
	

	@Override
	public final void init() {
		super.init();
		maxHealth = 700;
		health = 700;
	}
	
	@Override
	public final void onRemove() {
		// Runs before super.onRemove(), in the same order as SwordGreenBoss.
		behavior.trackTarget(this);
		super.onRemove();
	}
	
	@Override
	public final String getDescription() {
		return GameActivity.getStringById(R.string.textValue132);
	} 
}

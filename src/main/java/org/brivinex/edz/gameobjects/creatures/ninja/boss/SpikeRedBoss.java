/*
 * Red spike boss on NinjaBeatleBigRed that supplies quest title and description text. The
 * constructor sets damage to 35 and creates a RedBossBehavior bound to itself. onKilled calls
 * completeQuest with this boss after the parent's kill handling, and onRemove calls trackTarget on
 * the behavior before the parent's removal.
 */
package org.brivinex.edz.gameobjects.creatures.ninja.boss;

import org.brivinex.game.GameScene;
import org.brivinex.edz.gameobjects.creatures.AbstractBossBahavior;
import org.brivinex.edz.gameobjects.creatures.ninja.NinjaBeatleBigRed;
import org.brivinex.edz.gameobjects.items.GameActivity;
import org.brivinex.edz.gameobjects.projectiles.AbstractProjectileObject;
import org.brivinex.edz.gameobjects.quest.QuestTextProvider;
import org.brivinex.edz_free.R;

public class SpikeRedBoss extends NinjaBeatleBigRed implements QuestTextProvider {

	private AbstractBossBahavior behavior;

	public SpikeRedBoss(float x, float y, int layer, GameScene scene) {
		super(x, y, layer, scene);
		damage = 35;
		// Constructed after super, so it receives the boss's own x, y, layer and scene.
		behavior = new RedBossBehavior(this, x, y, layer, scene);
	}

	@Override
	public final String getTitle() {
		return GameActivity.getStringById(R.string.textValue95);
	}

	@Override
	protected final void onKilled(AbstractProjectileObject object) {
		super.onKilled(object);
		AbstractBossBahavior.completeQuest(this);
	}

	@Override
	public final void init() {
		super.init();
		// Runs after the parent init, replacing its 450 with 550 for both values.
		health = maxHealth = 550;
	}

	@Override
	public final void onRemove() {
		behavior.trackTarget(this);
		super.onRemove();
	}

	@Override
	public final String getDescription() {
		return GameActivity.getStringById(R.string.textValue96);
	}

}

/*
 * Green spike boss: a NinjaBeatleBigGreen that also supplies quest title and description strings.
 * It owns a GreenBossBehavior built against itself. onKilled runs the parent's handling, then
 * passes the boss to AbstractBossBahavior.completeQuest, and onRemove hands it to the behavior's
 * trackTarget before the parent's removal.
 */
package org.brivinex.edz.gameobjects.creatures.ninja.boss;

import org.brivinex.game.GameScene;
import org.brivinex.edz.gameobjects.creatures.AbstractBossBahavior;
import org.brivinex.edz.gameobjects.creatures.ninja.NinjaBeatleBigGreen;
import org.brivinex.edz.gameobjects.items.GameActivity;
import org.brivinex.edz.gameobjects.projectiles.AbstractProjectileObject;
import org.brivinex.edz.gameobjects.quest.QuestTextProvider;
import org.brivinex.edz_free.R;

public class SpikeGreenBoss extends NinjaBeatleBigGreen implements QuestTextProvider {

	private AbstractBossBahavior behavior;

	public SpikeGreenBoss(float x, float y, int layer, GameScene scene) {
		super(x, y, layer, scene);
		damage = 35;
		// Created after super so the behavior gets the boss's own spawn position, layer and scene.
		behavior = new GreenBossBehavior(this, x, y, layer, scene);
	}

	@Override
	public final String getTitle() {
		return GameActivity.getStringById(R.string.textValue86);
	}

	@Override
	protected final void onKilled(AbstractProjectileObject object) {
		super.onKilled(object);
		AbstractBossBahavior.completeQuest(this);
	}

	@Override
	public final void init() {
		super.init();
		// Runs last in the init chain: the base sets health to 30, NinjaBeatleBigGreen sets 250
		// for both values, then this sets 300 for both, keeping cooldownScale at 0.035.
		health = maxHealth = 300;
	}

	@Override
	public final void onRemove() {
		behavior.trackTarget(this);
		super.onRemove();
	}

	@Override
	public final String getDescription() {
		return GameActivity.getStringById(R.string.textValue87);
	}

}

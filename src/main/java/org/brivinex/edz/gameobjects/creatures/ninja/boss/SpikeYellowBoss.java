/*
 * Yellow spike boss on NinjaBeatleBigYellow that supplies quest title and description text. It
 * keeps a YellowBossBehavior built against itself. A kill runs the parent's handling, then
 * AbstractBossBahavior.completeQuest, and removal calls the behavior's trackTarget first.
 */
package org.brivinex.edz.gameobjects.creatures.ninja.boss;

import org.brivinex.game.GameScene;
import org.brivinex.edz.gameobjects.creatures.AbstractBossBahavior;
import org.brivinex.edz.gameobjects.creatures.ninja.NinjaBeatleBigYellow;
import org.brivinex.edz.gameobjects.items.GameActivity;
import org.brivinex.edz.gameobjects.projectiles.AbstractProjectileObject;
import org.brivinex.edz.gameobjects.quest.QuestTextProvider;
import org.brivinex.edz_free.R;

public class SpikeYellowBoss extends NinjaBeatleBigYellow implements QuestTextProvider {

	private AbstractBossBahavior behavior;

	public SpikeYellowBoss(float x, float y, int layer, GameScene scene) {
		super(x, y, layer, scene);
		damage = 35;
		// Replaces the parent's 20; the behavior is built after super with this position, layer and
		// scene.
		behavior = new YellowBossBehavior(this, x, y, layer, scene);
	}

	@Override
	public final String getTitle() {
		return GameActivity.getStringById(R.string.textValue104);
	}

	@Override
	protected final void onKilled(AbstractProjectileObject object) {
		super.onKilled(object);
		AbstractBossBahavior.completeQuest(this);
	}

	@Override
	public final void init() {
		super.init();
		// Replaces the 350 that NinjaBeatleBigYellow.init set for both health and maxHealth; its
		// cooldownScale of 0.05 stays.
		health = maxHealth = 450;
	}

	@Override
	public final void onRemove() {
		// Called before super.onRemove, so the behavior receives this boss ahead of the parent's
		// removal steps.
		behavior.trackTarget(this);
		super.onRemove();
	}

	@Override
	public final String getDescription() {
		return GameActivity.getStringById(R.string.textValue105);
	}

}

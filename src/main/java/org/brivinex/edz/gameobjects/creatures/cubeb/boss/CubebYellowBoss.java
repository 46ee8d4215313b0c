/*
 * A yellow boss built on the big yellow cube creature. Damage goes from 16 to 35, and it provides
 * quest title and description strings. It keeps a YellowBossBehavior that receives the boss when
 * the boss is removed.
 */
package org.brivinex.edz.gameobjects.creatures.cubeb.boss;

import org.brivinex.game.GameScene;
import org.brivinex.edz.gameobjects.creatures.AbstractBossBahavior;
import org.brivinex.edz.gameobjects.creatures.cubeb.CubeGuyBigYellowb;
import org.brivinex.edz.gameobjects.items.GameActivity;
import org.brivinex.edz.gameobjects.projectiles.AbstractProjectileObject;
import org.brivinex.edz.gameobjects.quest.QuestTextProvider;
import org.brivinex.edz_free.R;

public class CubebYellowBoss extends CubeGuyBigYellowb implements
		QuestTextProvider {

	private final AbstractBossBahavior behavior;

	public CubebYellowBoss(final float x, final float y, final int layer,
			final GameScene scene) {
		super(x, y, layer, scene);
		this.damage = 35;
		// Built after super(), with this boss's own position and layer.
		this.behavior = new YellowBossBehavior(this, x, y, layer, scene);
	}

	@Override
	public final String getTitle() {
		return GameActivity
				.getStringById(R.string.textValue79);
	}

	@Override
	public final void onHit(final AbstractProjectileObject object) {
		super.onHit(object);
		// This runs after the base hit handling and is reached on every hit, whether or not the
		// hit is fatal.
		AbstractBossBahavior.completeQuest(this);
	}

	@Override
	public final void onRemove() {
		// The behavior is handed the boss first, then the inherited removal runs.
		behavior.trackTarget(this);
		super.onRemove();
	}

	@Override
	public final String getDescription() {
		return GameActivity
				.getStringById(R.string.textValue80);
	}

}

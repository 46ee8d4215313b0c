/*
 * Supplies the red spike boss's specifics to AbstractBossBahavior: the same faceNobodyTexture
 * portrait the other boss behaviors use, a RedBossSpawner that holds a reference back to this
 * behavior, and seven label strings.
 */
package org.brivinex.edz.gameobjects.creatures.ninja.boss;

import com.telrora.rokon.Texture;

import org.brivinex.game.GameScene;
import org.brivinex.game.GameTextures;
import org.brivinex.edz.gameobjects.creatures.AbstractBossBahavior;
import org.brivinex.edz.gameobjects.items.GameActivity;
import org.brivinex.edz.gameobjects.spawner.RandomCreatureSpawningObject;
import org.brivinex.edz_free.R;

final class RedBossBehavior extends AbstractBossBahavior {

	private SpikeRedBoss boss;

	/**
	 * SpikeRedBoss builds this in its constructor with itself and its spawn coordinates, layer and
	 * scene.
	 */
	RedBossBehavior(SpikeRedBoss boss, float x, float y, int layer, GameScene scene) {
		super(x, y, layer, scene);
		this.boss = boss;
	}

	@Override
	protected final Texture getPortrait() {
		return GameTextures.faceNobodyTexture;
	}

	@Override
	protected final RandomCreatureSpawningObject createSpawner() {
		// The spawner starts at the boss's construction position and shares its layer.
		return new RedBossSpawner(this, left, top, layer, world);
	}

	@Override
	protected final String[] getLabels() {
		// Builds a new seven-entry array on each call, filled from ids textValue88 through
		// textValue94 in order.
		return new String[] { GameActivity.getStringById(R.string.textValue88),
				GameActivity.getStringById(R.string.textValue89), GameActivity.getStringById(R.string.textValue90),
				GameActivity.getStringById(R.string.textValue91), GameActivity.getStringById(R.string.textValue92),
				GameActivity.getStringById(R.string.textValue93), GameActivity.getStringById(R.string.textValue94) };
	}

}

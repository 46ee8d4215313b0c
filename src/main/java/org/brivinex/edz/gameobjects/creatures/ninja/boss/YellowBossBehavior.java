/*
 * Supplies the yellow spike boss's specifics to AbstractBossBahavior: the shared faceNobodyTexture
 * portrait, a YellowBossSpawner that keeps a reference to this behavior, and seven label strings.
 */
package org.brivinex.edz.gameobjects.creatures.ninja.boss;

import com.telrora.rokon.Texture;

import org.brivinex.game.GameScene;
import org.brivinex.game.GameTextures;
import org.brivinex.edz.gameobjects.creatures.AbstractBossBahavior;
import org.brivinex.edz.gameobjects.items.GameActivity;
import org.brivinex.edz.gameobjects.spawner.RandomCreatureSpawningObject;
import org.brivinex.edz_free.R;

final class YellowBossBehavior extends AbstractBossBahavior {

	private SpikeYellowBoss boss;

	/**
	 * SpikeYellowBoss creates this in its constructor, passing itself and its own position, layer
	 * and scene.
	 */
	YellowBossBehavior(SpikeYellowBoss boss, float x, float y, int layer, GameScene scene) {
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
		return new YellowBossSpawner(this, left, top, layer, world);
	}

	@Override
	protected final String[] getLabels() {
		// Builds a fresh array on each call; the second entry is textValue82, the same id
		// GreenBossBehavior uses second, and the rest are textValue97 and textValue99 to
		// textValue103.
		return new String[] { GameActivity.getStringById(R.string.textValue97),
				GameActivity.getStringById(R.string.textValue82), GameActivity.getStringById(R.string.textValue99),
				GameActivity.getStringById(R.string.textValue100), GameActivity.getStringById(R.string.textValue101),
				GameActivity.getStringById(R.string.textValue102), GameActivity.getStringById(R.string.textValue103) };
	}

}

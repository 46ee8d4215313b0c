/*
 * Supplies the green spike boss's specifics to AbstractBossBahavior: the faceNobodyTexture
 * portrait, a GreenBossSpawner tied to this behavior, and five label strings looked up from
 * resources.
 */
package org.brivinex.edz.gameobjects.creatures.ninja.boss;

import com.telrora.rokon.Texture;

import org.brivinex.game.GameScene;
import org.brivinex.game.GameTextures;
import org.brivinex.edz.gameobjects.creatures.AbstractBossBahavior;
import org.brivinex.edz.gameobjects.items.GameActivity;
import org.brivinex.edz.gameobjects.spawner.RandomCreatureSpawningObject;
import org.brivinex.edz_free.R;

final class GreenBossBehavior extends AbstractBossBahavior {

	private SpikeGreenBoss boss;

	/**
	 * Created by SpikeGreenBoss in its constructor, which passes itself and its own spawn
	 * position, layer and scene.
	 */
	GreenBossBehavior(SpikeGreenBoss boss, float x, float y, int layer, GameScene scene) {
		super(x, y, layer, scene);
		this.boss = boss;
	}

	@Override
	protected final Texture getPortrait() {
		return GameTextures.faceNobodyTexture;
	}

	@Override
	protected final RandomCreatureSpawningObject createSpawner() {
		return new GreenBossSpawner(this, left, top, layer, world);
	}

	@Override
	protected final String[] getLabels() {
		// Builds a fresh five-entry array on each call, one lookup per id from textValue81 to
		// textValue85 in order.
		return new String[] { GameActivity.getStringById(R.string.textValue81),
				GameActivity.getStringById(R.string.textValue82), GameActivity.getStringById(R.string.textValue83),
				GameActivity.getStringById(R.string.textValue84), GameActivity.getStringById(R.string.textValue85) };
	}

}

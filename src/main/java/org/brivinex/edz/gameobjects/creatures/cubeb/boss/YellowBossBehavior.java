/*
 * Boss behavior for the yellow boss. It supplies the base class with a portrait, a
 * YellowBossSpawner at the behavior's own place, and five text lines. Like the red behavior, it
 * builds each result on demand and holds only the boss it was made for.
 */
package org.brivinex.edz.gameobjects.creatures.cubeb.boss;

import com.telrora.rokon.Texture;

import org.brivinex.game.GameScene;
import org.brivinex.game.GameTextures;
import org.brivinex.edz.gameobjects.creatures.AbstractBossBahavior;
import org.brivinex.edz.gameobjects.items.GameActivity;
import org.brivinex.edz.gameobjects.spawner.RandomCreatureSpawningObject;
import org.brivinex.edz_free.R;

final class YellowBossBehavior extends AbstractBossBahavior {
	private CubebYellowBoss boss;

	YellowBossBehavior(final CubebYellowBoss boss, final float x,
			final float y, final int layer, final GameScene scene) {
		super(x, y, layer, scene);
		this.boss = boss;
	}

	/**
	 * @see org.brivinex.edz.gameobjects.creatures.AbstractBossBahavior#getPortrait()
	 */
	@Override
	protected final Texture getPortrait() {
		// This returns the same texture as the red behavior, so both bosses share one portrait.
		return GameTextures.faceBlockBlockedTexture;
	}

	/**
	 * @see org.brivinex.edz.gameobjects.creatures.AbstractBossBahavior#createSpawner()
	 */
	@Override
	protected final RandomCreatureSpawningObject createSpawner() {
		// The spawner takes this behavior's own x, y and layer.
		return new YellowBossSpawner(this, left, top, layer, world);
	}

	/**
	 * @see org.brivinex.edz.gameobjects.creatures.AbstractBossBahavior#getLabels()
	 */
	@Override
	protected final String[] getLabels() {
		// All five entries are looked up by resource id into a new array on every call.
		return new String[] {
				GameActivity.getStringById(R.string.textValue74),
				GameActivity.getStringById(R.string.textValue75),
				GameActivity.getStringById(R.string.textValue76),
				GameActivity.getStringById(R.string.textValue77),
				GameActivity.getStringById(R.string.textValue78) };
	}
}

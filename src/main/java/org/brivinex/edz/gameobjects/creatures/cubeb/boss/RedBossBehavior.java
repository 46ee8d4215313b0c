/*
 * Boss behavior for the red boss. It gives the base class a portrait texture, a RedBossSpawner
 * placed where the behavior sits, and the text lines for this boss. Each override builds its
 * result when called, so this class caches nothing.
 */
package org.brivinex.edz.gameobjects.creatures.cubeb.boss;

import com.telrora.rokon.Texture;

import org.brivinex.game.GameScene;
import org.brivinex.game.GameTextures;
import org.brivinex.edz.gameobjects.creatures.AbstractBossBahavior;
import org.brivinex.edz.gameobjects.items.GameActivity;
import org.brivinex.edz.gameobjects.spawner.RandomCreatureSpawningObject;
import org.brivinex.edz_free.R;

final class RedBossBehavior extends AbstractBossBahavior {
	private CubebRedBoss boss;

	RedBossBehavior(final CubebRedBoss boss, final float x, final float y,
			final int layer, final GameScene scene) {
		super(x, y, layer, scene);
		this.boss = boss;
	}

	/**
	 * @see org.brivinex.edz.gameobjects.creatures.AbstractBossBahavior#getPortrait()
	 */
	@Override
	protected final Texture getPortrait() {
		// This is the same portrait texture the yellow behavior returns.
		return GameTextures.faceBlockBlockedTexture;
	}

	/**
	 * @see org.brivinex.edz.gameobjects.creatures.AbstractBossBahavior#createSpawner()
	 */
	@Override
	protected final RandomCreatureSpawningObject createSpawner() {
		// The spawner takes this behavior's own x, y and layer.
		return new RedBossSpawner(this, left, top, layer, world);
	}

	/**
	 * @see org.brivinex.edz.gameobjects.creatures.AbstractBossBahavior#getLabels()
	 */
	@Override
	protected final String[] getLabels() {
		// A new array is built on each call, with six entries in this order. The fifth entry is a
		// fixed literal, and the others are looked up by resource id each time.
		return new String[] {
				GameActivity.getStringById(R.string.textValue67),
				GameActivity.getStringById(R.string.textValue68),
				GameActivity.getStringById(R.string.textValue69),
				GameActivity.getStringById(R.string.textValue70),
				"YOU:\n\nReally?",
				GameActivity.getStringById(R.string.textValue71), };
	}
}

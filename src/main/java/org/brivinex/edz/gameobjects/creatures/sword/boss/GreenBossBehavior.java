/*
 * Gives AbstractBossBahavior what it needs for the green sword boss: a portrait texture, a spawner
 * for minions and a set of dialogue labels. The class is package-private, and SwordGreenBoss
 * creates it by passing itself and its spawn position.
 */
package org.brivinex.edz.gameobjects.creatures.sword.boss;

import com.telrora.rokon.Texture;

import org.brivinex.game.GameScene;
import org.brivinex.game.GameTextures;
import org.brivinex.edz.gameobjects.creatures.AbstractBossBahavior;
import org.brivinex.edz.gameobjects.items.GameActivity;
import org.brivinex.edz.gameobjects.spawner.RandomCreatureSpawningObject;
import org.brivinex.edz_free.R;

final class GreenBossBehavior extends AbstractBossBahavior {
	private SwordGreenBoss boss;

	GreenBossBehavior(final SwordGreenBoss boss, final float x, final float y, final int layer, final GameScene engine) {
		super(x, y ,layer ,engine);
		this.boss = boss;
	}

	@Override
	protected final Texture getPortrait() {
		return GameTextures.faceSwordBlockedTexture;
	}

	@Override
	protected final RandomCreatureSpawningObject createSpawner() {
		// left, top, layer and world are inherited, so the spawner uses the behavior's own
		// position and layer.
		return new GreenBossSpawner(this, left, top, layer, world);
	}

	@Override
	protected final String[] getLabels() {
		// A new array is built on each call; one entry is resolved from a string resource through
		// GameActivity.getStringById, and the rest are literal text.
		return new String[] {
			"YOU:\n\nHello!",
			"Boss:\n\nGRROOOOOWWWWW",
			GameActivity.getStringById(R.string.textValue127),
			"Boss:\n\nGRROOOOOWWWWW",
		};
	}
}

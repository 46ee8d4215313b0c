/*
 * Sixth fight step: start() spawns a SwordGreenBoss at a fixed map point on this quest's layer and
 * registers its sprite as the target, and complete() creates Main8QuestG where this step stands.
 */
package org.brivinex.edz.gameobjects.quest.main8;

import entity.GridEntry;

import org.brivinex.game.GameObjectPool;
import org.brivinex.game.GameScene;
import org.brivinex.game.GameTextures;
import org.brivinex.edz.gameobjects.creatures.sword.boss.SwordGreenBoss;
import org.brivinex.edz.gameobjects.items.GameActivity;
import org.brivinex.edz.gameobjects.quest.AbstractFixedSequenceQuest;
import org.brivinex.edz.gameobjects.quest.QuestTextProvider;
import org.brivinex.edz_free.R;

public class Main8QuestF extends AbstractFixedSequenceQuest {
	
	public Main8QuestF(final float x, final float y, final int layer, final GameScene scene) {
		super(GameActivity.getStringById(R.string.textValue255), x, y, layer,
				GameTextures.fightIconTexture, scene);
	}
	
	@Override
	public final void start() {
		// Here the x sum subtracts: 12180 - 3120 gives 9060, and the y sum gives 29700.
		final GridEntry entry = GameObjectPool.obtainProxyAt(world, SwordGreenBoss.class, 12180 - 3120,
				18600 + 11100, layer);
		entry.spawn();
		// addTarget receives the sprite cast to QuestTextProvider, which must hold for
		// SwordGreenBoss or the cast throws.
		addTarget((QuestTextProvider) entry.sprite);
	}
	
	@Override
	protected final void complete() {
		// The next step appears at this step's position and is handed to the hero.
		super.complete();
		GameObjectPool
				.createObject(world, Main8QuestG.class, left, top, layer).onEnter(hero.gridEntry);
	}
	
}

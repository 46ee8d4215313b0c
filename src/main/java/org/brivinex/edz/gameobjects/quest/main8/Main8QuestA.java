/*
 * Opens a chain of fight steps: start() spawns a CubebYellowBoss at a fixed map point and
 * registers its sprite as the target, and complete() creates Main8QuestB at this step's position
 * and enters it with the hero's grid entry.
 */
package org.brivinex.edz.gameobjects.quest.main8;

import entity.GridEntry;

import org.brivinex.game.GameObjectPool;
import org.brivinex.game.GameScene;
import org.brivinex.game.GameTextures;
import org.brivinex.edz.gameobjects.creatures.cubeb.boss.CubebYellowBoss;
import org.brivinex.edz.gameobjects.items.GameActivity;
import org.brivinex.edz.gameobjects.quest.AbstractFixedSequenceQuest;
import org.brivinex.edz.gameobjects.quest.QuestTextProvider;
import org.brivinex.edz_free.R;

public class Main8QuestA extends AbstractFixedSequenceQuest {
	
	public Main8QuestA(final float x, final float y, final int layer, final GameScene scene) {
		super(GameActivity.getStringById(R.string.textValue255), x, y, layer,
				GameTextures.fightIconTexture, scene);
	}
	
	@Override
	public final void start() {
		// The sums give 27720 by 29880, on this quest's layer.
		final GridEntry entry = GameObjectPool.obtainProxyAt(world, CubebYellowBoss.class, 16620 + 11100, 20280 + 9600,
				layer);
		entry.spawn();
		// The sprite must implement QuestTextProvider, or this cast throws ClassCastException.
		addTarget((QuestTextProvider) entry.sprite);
	}
	
	@Override
	protected final void complete() {
		super.complete();
		GameObjectPool
				.createObject(world, Main8QuestB.class, left, top, layer).onEnter(hero.gridEntry);
	}
	
}

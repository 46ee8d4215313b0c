/*
 * Fourth fight step: start() spawns a SpikeYellowBoss at a fixed map point on this quest's layer
 * and registers its sprite as the target, and complete() creates Main8QuestE at this step's left
 * and top.
 */
package org.brivinex.edz.gameobjects.quest.main8;

import entity.GridEntry;

import org.brivinex.game.GameObjectPool;
import org.brivinex.game.GameScene;
import org.brivinex.game.GameTextures;
import org.brivinex.edz.gameobjects.creatures.ninja.boss.SpikeYellowBoss;
import org.brivinex.edz.gameobjects.items.GameActivity;
import org.brivinex.edz.gameobjects.quest.AbstractFixedSequenceQuest;
import org.brivinex.edz.gameobjects.quest.QuestTextProvider;
import org.brivinex.edz_free.R;

public class Main8QuestD extends AbstractFixedSequenceQuest {
	
	public Main8QuestD(final float x, final float y, final int layer, final GameScene scene) {
		super(GameActivity.getStringById(R.string.textValue255), x, y, layer,
				GameTextures.fightIconTexture, scene);
	}
	
	@Override
	public final void start() {
		// The coordinates work out to 16920 by 31020.
		final GridEntry entry = GameObjectPool.obtainProxyAt(world, SpikeYellowBoss.class, 9360 + 7560,
				20280 + 10740, layer);
		entry.spawn();
		// The cast needs the boss sprite to implement QuestTextProvider; otherwise a
		// ClassCastException is thrown here.
		addTarget((QuestTextProvider) entry.sprite);
	}
	
	@Override
	protected final void complete() {
		// The next step appears at this step's position and is handed to the hero.
		super.complete();
		GameObjectPool
				.createObject(world, Main8QuestE.class, left, top, layer).onEnter(hero.gridEntry);
	}
	
}

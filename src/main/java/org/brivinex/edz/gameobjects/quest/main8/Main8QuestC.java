/*
 * Third fight step: start() spawns a SpikeGreenBoss at a fixed map point on this quest's layer and
 * registers its sprite as the target, and complete() moves the chain on to Main8QuestD.
 */
package org.brivinex.edz.gameobjects.quest.main8;

import entity.GridEntry;

import org.brivinex.game.GameObjectPool;
import org.brivinex.game.GameScene;
import org.brivinex.game.GameTextures;
import org.brivinex.edz.gameobjects.creatures.ninja.boss.SpikeGreenBoss;
import org.brivinex.edz.gameobjects.items.GameActivity;
import org.brivinex.edz.gameobjects.quest.AbstractFixedSequenceQuest;
import org.brivinex.edz.gameobjects.quest.QuestTextProvider;
import org.brivinex.edz_free.R;

public class Main8QuestC extends AbstractFixedSequenceQuest {
	
	public Main8QuestC(final float x, final float y, final int layer, final GameScene scene) {
		// Every step from Main8QuestA to Main8QuestH passes the same title string and fight icon,
		// so only start() and complete() tell the steps apart.
		super(GameActivity.getStringById(R.string.textValue255), x, y, layer,
				GameTextures.fightIconTexture, scene);
	}
	
	@Override
	public final void start() {
		// The coordinates work out to 20520 by 30540.
		final GridEntry entry = GameObjectPool.obtainProxyAt(world, SpikeGreenBoss.class, 13560 + 6960,
				20280 + 10260, layer);
		entry.spawn();
		addTarget((QuestTextProvider) entry.sprite);
	}
	
	@Override
	protected final void complete() {
		// The next step appears at this step's position and is handed to the hero.
		super.complete();
		GameObjectPool
				.createObject(world, Main8QuestD.class, left, top, layer).onEnter(hero.gridEntry);
	}
	
}

/*
 * start() spawns a SpikeRedBoss at a fixed map point and registers its sprite as the target, and
 * complete() chains to Main8QuestF after its extra effects.
 */
package org.brivinex.edz.gameobjects.quest.main8;

import entity.GridEntry;

import org.brivinex.game.GameMusic;
import org.brivinex.game.GameObjectPool;
import org.brivinex.game.GameScene;
import org.brivinex.game.GameTextures;
import org.brivinex.edz.gameobjects.creatures.AbstractChasingObject;
import org.brivinex.edz.gameobjects.creatures.ninja.boss.SpikeRedBoss;
import org.brivinex.edz.gameobjects.items.GameActivity;
import org.brivinex.edz.gameobjects.quest.AbstractFixedSequenceQuest;
import org.brivinex.edz.gameobjects.quest.QuestTextProvider;
import org.brivinex.edz_free.R;

/**
 * Fifth step, between Main8QuestD and Main8QuestF. Its complete() also sets a group's friendliness and plays
 * the level-up music.
 */
public class Main8QuestE extends AbstractFixedSequenceQuest {
	
	public Main8QuestE(final float x, final float y, final int layer, final GameScene scene) {
		super(GameActivity.getStringById(R.string.textValue255), x, y, layer,
				GameTextures.fightIconTexture, scene);
	}
	
	@Override
	public final void start() {
		// The sums give 16860 by 29520.
		final GridEntry entry = GameObjectPool.obtainProxyAt(world, SpikeRedBoss.class, 9300 + 7560,
				19440 + 10080, layer);
		entry.spawn();
		addTarget((QuestTextProvider) entry.sprite);
	}
	
	@Override
	protected final void complete() {
		// The order is base completion, then setFriendliness with 5, then the music, then
		// Main8QuestF, the same order as in B.
		super.complete();
		AbstractChasingObject.setFriendliness(5, 100_000L);
		GameMusic.playLevelUpMusic();
		// Main8QuestF is placed at this step's left and top on the same layer, then entered with
		// the hero's grid entry.
		GameObjectPool
				.createObject(world, Main8QuestF.class, left, top, layer).onEnter(hero.gridEntry);
	}
	
}

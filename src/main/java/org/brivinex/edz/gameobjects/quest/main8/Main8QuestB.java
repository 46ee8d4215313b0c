/*
 * start() spawns a CubebRedBoss at a fixed map point on this quest's layer and registers its
 * sprite as the target, and completion chains on the same way Main8QuestA does.
 */
package org.brivinex.edz.gameobjects.quest.main8;

import entity.GridEntry;

import org.brivinex.game.GameMusic;
import org.brivinex.game.GameObjectPool;
import org.brivinex.game.GameScene;
import org.brivinex.game.GameTextures;
import org.brivinex.edz.gameobjects.creatures.AbstractChasingObject;
import org.brivinex.edz.gameobjects.creatures.cubeb.boss.CubebRedBoss;
import org.brivinex.edz.gameobjects.items.GameActivity;
import org.brivinex.edz.gameobjects.quest.AbstractFixedSequenceQuest;
import org.brivinex.edz.gameobjects.quest.QuestTextProvider;
import org.brivinex.edz_free.R;

/**
 * Second step, between Main8QuestA and Main8QuestC. Its complete() also sets a group's friendliness and plays
 * the level-up music.
 */
public class Main8QuestB extends AbstractFixedSequenceQuest {
	
	public Main8QuestB(final float x, final float y, final int layer, final GameScene scene) {
		super(GameActivity.getStringById(R.string.textValue255), x, y, layer,
				GameTextures.fightIconTexture, scene);
	}
	
	@Override
	public final void start() {
		// The coordinates work out to 24360 by 31080.
		final GridEntry entry = GameObjectPool.obtainProxyAt(world, CubebRedBoss.class, 13560 + 10800,
				20280 + 10800, layer);
		entry.spawn();
		addTarget((QuestTextProvider) entry.sprite);
	}
	
	@Override
	protected final void complete() {
		// super.complete() runs first, so the base completion finishes before the friendliness
		// call, the music and the creation of Main8QuestC.
		super.complete();
		// The first argument is 1 here; E, G and H pass 5, 4 and 3 with the same 100_000L.
		AbstractChasingObject.setFriendliness(1, 100_000L);
		GameMusic.playLevelUpMusic();
		GameObjectPool
				.createObject(world, Main8QuestC.class, left, top, layer).onEnter(hero.gridEntry);
	}
	
}

/*
 * Seventh fight step: start() spawns a SwordRedBoss at a fixed map point and registers its sprite
 * as the target, and complete() applies the same extra effects as Main8QuestB and Main8QuestE
 * before creating Main8QuestH.
 */
package org.brivinex.edz.gameobjects.quest.main8;

import entity.GridEntry;

import org.brivinex.game.GameMusic;
import org.brivinex.game.GameObjectPool;
import org.brivinex.game.GameScene;
import org.brivinex.game.GameTextures;
import org.brivinex.edz.gameobjects.creatures.AbstractChasingObject;
import org.brivinex.edz.gameobjects.creatures.sword.boss.SwordRedBoss;
import org.brivinex.edz.gameobjects.items.GameActivity;
import org.brivinex.edz.gameobjects.quest.AbstractFixedSequenceQuest;
import org.brivinex.edz.gameobjects.quest.QuestTextProvider;
import org.brivinex.edz_free.R;

public class Main8QuestG extends AbstractFixedSequenceQuest {
	
	public Main8QuestG(final float x, final float y, final int layer, final GameScene scene) {
		super(GameActivity.getStringById(R.string.textValue255), x, y, layer,
				GameTextures.fightIconTexture, scene);
	}
	
	@Override
	public final void start() {
		// The sums give 14220 by 27600.
		final GridEntry entry = GameObjectPool.obtainProxyAt(world, SwordRedBoss.class, 11880 + 2340,
				15840 + 11760, layer);
		entry.spawn();
		addTarget((QuestTextProvider) entry.sprite);
	}
	
	@Override
	protected final void complete() {
		super.complete();
		// The first argument here is 4, with the same 100_000L the other friendliness steps use.
		AbstractChasingObject.setFriendliness(4, 100_000L);
		GameMusic.playLevelUpMusic();
		// Main8QuestH is the last step this chain creates.
		GameObjectPool
				.createObject(world, Main8QuestH.class, left, top, layer).onEnter(hero.gridEntry);
	}
	
}

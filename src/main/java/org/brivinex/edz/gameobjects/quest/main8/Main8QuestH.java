/*
 * Final fight step: start() spawns a SuitBoss at a fixed map point on this quest's layer and
 * registers its sprite as the target, and complete() ends the chain without creating another step.
 */
package org.brivinex.edz.gameobjects.quest.main8;

import entity.GridEntry;

import org.brivinex.game.GameMusic;
import org.brivinex.game.GameObjectPool;
import org.brivinex.game.GameScene;
import org.brivinex.game.GameTextures;
import org.brivinex.edz.gameobjects.creatures.AbstractChasingObject;
import org.brivinex.edz.gameobjects.creatures.suit.boss.SuitBoss;
import org.brivinex.edz.gameobjects.items.GameActivity;
import org.brivinex.edz.gameobjects.quest.AbstractFixedSequenceQuest;
import org.brivinex.edz.gameobjects.quest.QuestTextProvider;
import org.brivinex.edz_free.R;

public class Main8QuestH extends AbstractFixedSequenceQuest {
	
	public Main8QuestH(final float x, final float y, final int layer, final GameScene scene) {
		super(GameActivity.getStringById(R.string.textValue255), x, y, layer,
				GameTextures.fightIconTexture, scene);
	}
	
	@Override
	public final void start() {
		// Both sums subtract here: 17400 - 6540 gives 10860 and 34020 - 8880 gives 25140.
		final GridEntry entry = GameObjectPool.obtainProxyAt(world, SuitBoss.class, 17400 - 6540, 34020 - 8880,
				layer);
		entry.spawn();
		addTarget((QuestTextProvider) entry.sprite);
	}
	
	@Override
	protected final void complete() {
		super.complete();
		// Here the music plays before setFriendliness, which is the reverse of the order in B, E and
		// G.
		GameMusic.playLevelUpMusic();
		// setFriendliness gets 3 as its first argument, with the same 100_000L as in B, E and G.
		AbstractChasingObject.setFriendliness(3, 100_000L);
		// Two messages, textValue282 then textValue283, are queued on the scoreboard in that
		// order.
		GameActivity.scoreBoard.enqueueText(GameActivity.getStringById(R.string.textValue282));
		GameActivity.scoreBoard.enqueueText(GameActivity.getStringById(R.string.textValue283));
	}
	
}

/*
 * Runs a fight quest against two bosses at fixed positions, and gives the cube boss its own
 * dialogue, description and name for this quest. It then hands over the giver for the next quest.
 * There is no getCurrentDescription override, so the inherited one applies.
 */
package org.brivinex.edz.gameobjects.quest.main7;

import entity.GridEntry;

import org.brivinex.game.GameObjectPool;
import org.brivinex.game.GameScene;
import org.brivinex.game.GameTextures;
import org.brivinex.edz.gameobjects.creatures.cube.boss.CubeRedBoss;
import org.brivinex.edz.gameobjects.creatures.ninjab.boss.NBSmallYellowbBoss;
import org.brivinex.edz.gameobjects.items.GameActivity;
import org.brivinex.edz.gameobjects.quest.AbstractFixedSequenceQuest;
import org.brivinex.edz.gameobjects.quest.QuestTextProvider;
import org.brivinex.edz.gameobjects.quest.main8.Main8QuestGiver;
import org.brivinex.edz_free.R;

public class Main7Quest extends AbstractFixedSequenceQuest {
	public Main7Quest(float posX, float posY, int heightLayer, GameScene scene) {
		super(GameActivity.getStringById(R.string.textValue241), posX, posY, heightLayer, GameTextures.fightIconTexture, scene);
	}
	
	@Override
	public final void start() {
		// Both bosses share x 24540. The cube boss sits 720 units lower in y, at 25320 against
		// 26040.
		GridEntry boss = GameObjectPool.obtainProxyAt(world, NBSmallYellowbBoss.class, 24540f, 26040f, layer); boss.spawn(); 
		this.addTarget((QuestTextProvider)boss.sprite);
		
		GridEntry cubeBoss = GameObjectPool.obtainProxyAt(world, CubeRedBoss.class, 24540f, 25320f, layer); cubeBoss.spawn();
		// The setters below run after spawn and addTarget, on the same sprite object that was
		// registered as a target.
		this.addTarget((QuestTextProvider)cubeBoss.sprite);
		((CubeRedBoss)cubeBoss.sprite).setDialogue(new String[] {GameActivity.getStringById(R.string.textValue242)});
		((CubeRedBoss)cubeBoss.sprite).setDescription(GameActivity.getStringById(R.string.textValue243));
		((CubeRedBoss)cubeBoss.sprite).setName(GameActivity.getStringById(R.string.textValue244));
	}
	
	@Override
	protected final void complete() {
		super.complete();
		// The next giver goes to 32220, 28020, the largest coordinates used by any of these
		// quests.
		GridEntry entry = GameObjectPool.obtainProxyAt(world, Main8QuestGiver.class, 32220f, 28020f, layer);
		world.getHero().setNextQuestGiver(entry);
	}
}

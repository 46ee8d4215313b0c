/*
 * Runs a fight quest against two boss cubes at fixed positions, and also obtains three small green
 * grapes next to the hero. Only the bosses' sprites go through addTarget, so they are the targets
 * this quest tracks. complete then obtains the giver for the following quest.
 */
package org.brivinex.edz.gameobjects.quest.main6;

import entity.GridEntry;

import org.brivinex.game.GameObjectPool;
import org.brivinex.game.GameScene;
import org.brivinex.game.GameTextures;
import org.brivinex.edz.gameobjects.creatures.cube.boss.CubeRedBoss;
import org.brivinex.edz.gameobjects.creatures.cube.boss.CubeYellowBoss;
import org.brivinex.edz.gameobjects.creatures.grape.GrapeSmallGreen;
import org.brivinex.edz.gameobjects.items.GameActivity;
import org.brivinex.edz.gameobjects.quest.AbstractFixedSequenceQuest;
import org.brivinex.edz.gameobjects.quest.QuestTextProvider;
import org.brivinex.edz.gameobjects.quest.main7.Main7QuestGiver;
import org.brivinex.edz_free.R;

public class Main6Quest extends AbstractFixedSequenceQuest {
	public Main6Quest(float posX, float posY, int heightLayer, GameScene scene) {
		super(GameActivity.getStringById(R.string.textValue227), posX, posY, heightLayer, GameTextures.fightIconTexture, scene);
	}
	
	@Override
	public final void start() {
		// The grapes sit 50, 100 and 150 units left of the hero's left edge, at the hero's top.
		// Unlike the bosses, they are not passed to addTarget.
		GameObjectPool.obtainProxyAt(world, GrapeSmallGreen.class, world.getHero().left - 50f, world.getHero().top, layer);
		GameObjectPool.obtainProxyAt(world, GrapeSmallGreen.class, world.getHero().left - 100f, world.getHero().top, layer);
		GameObjectPool.obtainProxyAt(world, GrapeSmallGreen.class, world.getHero().left - 150f, world.getHero().top, layer);
		
		// The bosses use fixed coordinates, so they appear in the same place wherever the hero
		// accepts the quest.
		GridEntry boss = GameObjectPool.obtainProxyAt(world, CubeYellowBoss.class, 20640f, 27900f, layer); boss.spawn(); 
		this.addTarget((QuestTextProvider)boss.sprite);

		GridEntry boss2 = GameObjectPool.obtainProxyAt(world, CubeRedBoss.class, 20400f, 25260f, layer); boss2.spawn(); 
		this.addTarget((QuestTextProvider)boss2.sprite);

	}
	
	@Override
	protected final void complete() {
		super.complete();
		GridEntry entry = GameObjectPool.obtainProxyAt(world, Main7QuestGiver.class, 24540f, 25500f, layer);
		world.getHero().setNextQuestGiver(entry);
	}
	
	@Override
	public final String getCurrentDescription() {
		return GameActivity.getStringById(R.string.textValue228);
	}
}

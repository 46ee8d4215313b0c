/*
 * Runs a fight quest whose five cube creatures spawn relative to the hero's current position
 * instead of at fixed spots. On completion it hands over the giver for the next quest. start
 * places the creatures to the left of the hero's left edge and registers each sprite through
 * addTarget. complete runs the base completion and then obtains the next giver at a fixed
 * location.
 */
package org.brivinex.edz.gameobjects.quest.main5;

import entity.GridEntry;

import org.brivinex.game.GameObjectPool;
import org.brivinex.game.GameScene;
import org.brivinex.game.GameTextures;
import org.brivinex.edz.gameobjects.creatures.cube.CubeGuySmallBlueSubQuest;
import org.brivinex.edz.gameobjects.creatures.cube.CubeGuySmallYellowSubQuest;
import org.brivinex.edz.gameobjects.items.GameActivity;
import org.brivinex.edz.gameobjects.quest.AbstractFixedSequenceQuest;
import org.brivinex.edz.gameobjects.quest.QuestTextProvider;
import org.brivinex.edz.gameobjects.quest.main6.Main6QuestGiver;
import org.brivinex.edz_free.R;

public class Main5Quest extends AbstractFixedSequenceQuest {
	public Main5Quest(float posX, float posY, int heightLayer, GameScene scene) {
		super(GameActivity.getStringById(R.string.textValue217), posX, posY, heightLayer, GameTextures.fightIconTexture, scene);
	}
	
	@Override
	public final void start() {
		// Offsets grow by 50, from 350 to 550 left of the hero's left edge, all at the hero's top.
		// With left at 1000, the x values are 650, 600, 550, 500 and 450. The hero is read again
		// for each spawn, and each sprite must implement QuestTextProvider for the cast to
		// succeed.
		GridEntry p1 = GameObjectPool.obtainProxyAt(world, CubeGuySmallBlueSubQuest.class, world.getHero().left - 350f, world.getHero().top, layer); p1.spawn(); 
		this.addTarget((QuestTextProvider)p1.sprite);
		GridEntry p2 = GameObjectPool.obtainProxyAt(world, CubeGuySmallBlueSubQuest.class, world.getHero().left - 400f, world.getHero().top, layer); p2.spawn(); 
		this.addTarget((QuestTextProvider)p2.sprite);
		GridEntry p3 = GameObjectPool.obtainProxyAt(world, CubeGuySmallYellowSubQuest.class, world.getHero().left - 450f, world.getHero().top, layer); p3.spawn(); 
		this.addTarget((QuestTextProvider)p3.sprite);
		GridEntry p4 = GameObjectPool.obtainProxyAt(world, CubeGuySmallBlueSubQuest.class, world.getHero().left - 500f, world.getHero().top, layer); p4.spawn(); 
		this.addTarget((QuestTextProvider)p4.sprite);
		GridEntry p5 = GameObjectPool.obtainProxyAt(world, CubeGuySmallBlueSubQuest.class, world.getHero().left - 550f, world.getHero().top, layer); p5.spawn(); 
		this.addTarget((QuestTextProvider)p5.sprite);
	}
	
	@Override
	protected final void complete() {
		super.complete();
		// Unlike the spawns in start, the next giver uses fixed coordinates that do not depend on
		// where the hero stands.
		GridEntry entry = GameObjectPool.obtainProxyAt(world, Main6QuestGiver.class, 24540f, 25020f, layer);
		world.getHero().setNextQuestGiver(entry);
	}
	
	@Override
	public final String getCurrentDescription() {
		return GameActivity.getStringById(R.string.textValue218);
	}
}

/*
 * Runs a quest that spawns five small cube creatures in a row and, once it completes, hands the
 * hero the giver of the next quest. start places the creatures at fixed world coordinates and
 * registers each one's sprite with addTarget. complete runs the base completion first and then
 * obtains the next giver. The title and current description come from string resources through
 * GameActivity.getStringById.
 */
package org.brivinex.edz.gameobjects.quest.main4;

import entity.GridEntry;

import org.brivinex.game.GameObjectPool;
import org.brivinex.game.GameScene;
import org.brivinex.game.GameTextures;
import org.brivinex.edz.gameobjects.creatures.cube.CubeGuySmallBlueSubQuest;
import org.brivinex.edz.gameobjects.creatures.cube.CubeGuySmallYellowSubQuest;
import org.brivinex.edz.gameobjects.items.GameActivity;
import org.brivinex.edz.gameobjects.quest.AbstractFixedSequenceQuest;
import org.brivinex.edz.gameobjects.quest.QuestTextProvider;
import org.brivinex.edz.gameobjects.quest.main5.Main5QuestGiver;
import org.brivinex.edz_free.R;

public class Main4Quest extends AbstractFixedSequenceQuest {
	public Main4Quest(float posX, float posY, int heightLayer, GameScene scene) {
		// The title string and question icon go to the base constructor, and posX, posY and
		// heightLayer are passed on unchanged.
		super(GameActivity.getStringById(R.string.textValue208), posX, posY, heightLayer, GameTextures.questionIconTexture, scene);
	}
	
	@Override
	public final void start() {
		// The five spawns share y 26040 and step x by 60: 24300, 24360, 24420, 24480 and 24540,
		// with the third using the yellow class. Each sprite is cast to QuestTextProvider, so a
		// spawned class that does not implement it fails here with a ClassCastException.
		GridEntry p1 = GameObjectPool.obtainProxyAt(world, CubeGuySmallBlueSubQuest.class, 24300f, 26040f, layer); p1.spawn(); 
		this.addTarget((QuestTextProvider)p1.sprite);
		GridEntry p2 = GameObjectPool.obtainProxyAt(world, CubeGuySmallBlueSubQuest.class, 24360f, 26040f, layer); p2.spawn(); 
		this.addTarget((QuestTextProvider)p2.sprite);
		GridEntry p3 = GameObjectPool.obtainProxyAt(world, CubeGuySmallYellowSubQuest.class, 24420f, 26040f, layer); p3.spawn(); 
		this.addTarget((QuestTextProvider)p3.sprite);
		GridEntry p4 = GameObjectPool.obtainProxyAt(world, CubeGuySmallBlueSubQuest.class, 24480f, 26040f, layer); p4.spawn(); 
		this.addTarget((QuestTextProvider)p4.sprite);
		GridEntry p5 = GameObjectPool.obtainProxyAt(world, CubeGuySmallBlueSubQuest.class, 24540f, 26040f, layer); p5.spawn(); 
		this.addTarget((QuestTextProvider)p5.sprite);
	}
	
	@Override
	protected final void complete() {
		// Base completion runs before the next giver is requested.
		super.complete();
		// The next giver is obtained here; setNextQuestGiver spawns it and makes it the hero's next
		// quest target.
		GridEntry entry = GameObjectPool.obtainProxyAt(world, Main5QuestGiver.class, 23820f, 26040f, layer);
		world.getHero().setNextQuestGiver(entry);
	}
	
	@Override
	public final String getCurrentDescription() {
		return GameActivity.getStringById(R.string.textValue209);
	}
}

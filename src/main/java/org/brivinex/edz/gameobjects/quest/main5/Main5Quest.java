package org.brivinex.edz.gameobjects.quest.main5;

import entity.GridEntry;

import org.brivinex.game.GameObjectPool;
import org.brivinex.game.GameScene;
import org.brivinex.game.GameTextures;
import org.brivinex.edz.gameobjects.creatures.cube.CubeGuySmallBlueSubQuest;
import org.brivinex.edz.gameobjects.creatures.cube.CubeGuySmallYellowSubQuest;
import org.brivinex.edz.gameobjects.items.SuperRocketTakeableWeapon;
import org.brivinex.edz.gameobjects.quest.AbstractFixedSequenceQuest;
import org.brivinex.edz.gameobjects.quest.QuestTextProvider;
import org.brivinex.edz.gameobjects.quest.main6.Main6QuestGiver;
import org.brivinex.edz_free.R;

/**
 * Same five-cube lineup as Main4Quest, but placed relative to the hero rather than at fixed map
 * coordinates.
 */
public class Main5Quest extends AbstractFixedSequenceQuest {
	public Main5Quest(float posX, float posY, int heightLayer, GameScene scene) {
		super(SuperRocketTakeableWeapon.getStringById(R.string.textValue217), posX, posY, heightLayer, GameTextures.fightIconTexture, scene);
	}
	
	@Override
	public final void start() {
		// Cubes go left of the hero at his y, 350 to 550 units away in steps of 50. With the hero
		// at x 1000 they land at 650, 600, 550, 500 and 450. The hero's position is read again for
		// each spawn.
		GridEntry p1 = GameObjectPool.obtainProxyAt(scene, CubeGuySmallBlueSubQuest.class, scene.getHero().posX - 350f, scene.getHero().posY, heightLayer); p1.spawn(); 
		this.addTarget((QuestTextProvider)p1.object);
		GridEntry p2 = GameObjectPool.obtainProxyAt(scene, CubeGuySmallBlueSubQuest.class, scene.getHero().posX - 400f, scene.getHero().posY, heightLayer); p2.spawn(); 
		this.addTarget((QuestTextProvider)p2.object);
		GridEntry p3 = GameObjectPool.obtainProxyAt(scene, CubeGuySmallYellowSubQuest.class, scene.getHero().posX - 450f, scene.getHero().posY, heightLayer); p3.spawn(); 
		this.addTarget((QuestTextProvider)p3.object);
		GridEntry p4 = GameObjectPool.obtainProxyAt(scene, CubeGuySmallBlueSubQuest.class, scene.getHero().posX - 500f, scene.getHero().posY, heightLayer); p4.spawn(); 
		this.addTarget((QuestTextProvider)p4.object);
		GridEntry p5 = GameObjectPool.obtainProxyAt(scene, CubeGuySmallBlueSubQuest.class, scene.getHero().posX - 550f, scene.getHero().posY, heightLayer); p5.spawn(); 
		this.addTarget((QuestTextProvider)p5.object);
	}
	
	@Override
	protected final void complete() {
		super.complete();
		// Unlike the cubes, Main6QuestGiver goes to a fixed point, wherever the fight took place.
		GridEntry go = GameObjectPool.obtainProxyAt(scene, Main6QuestGiver.class, 24540f, 25020f, heightLayer);
		scene.getHero().setQuestTarget(go);
	}
	
	@Override
	public final String getCurrentDescription() {
		return SuperRocketTakeableWeapon.getStringById(R.string.textValue218);
	}
}

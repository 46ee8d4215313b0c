package org.brivinex.edz.gameobjects.quest.main4;

import entity.GridEntry;

import org.brivinex.game.GameObjectPool;
import org.brivinex.game.GameScene;
import org.brivinex.game.GameTextures;
import org.brivinex.edz.gameobjects.creatures.cube.CubeGuySmallBlueSubQuest;
import org.brivinex.edz.gameobjects.creatures.cube.CubeGuySmallYellowSubQuest;
import org.brivinex.edz.gameobjects.items.SuperRocketTakeableWeapon;
import org.brivinex.edz.gameobjects.quest.AbstractFixedSequenceQuest;
import org.brivinex.edz.gameobjects.quest.QuestTextProvider;
import org.brivinex.edz.gameobjects.quest.main5.Main5QuestGiver;
import org.brivinex.edz_free.R;

/**
 * Fixed-position variant of the five-cube quest: every cube is placed at set map coordinates, and
 * finishing the quest points the hero at Main5QuestGiver.
 */
public class Main4Quest extends AbstractFixedSequenceQuest {
	public Main4Quest(float posX, float posY, int heightLayer, GameScene scene) {
		super(SuperRocketTakeableWeapon.getStringById(R.string.textValue208), posX, posY, heightLayer, GameTextures.questionIconTexture, scene);
	}
	
	@Override
	public final void start() {
		// All five cubes share y 26040 and step x by 60, from 24300 to 24540; only the third is
		// yellow. Each object is cast to QuestTextProvider, so a class that does not implement it
		// throws ClassCastException.
		GridEntry p1 = GameObjectPool.obtainProxyAt(scene, CubeGuySmallBlueSubQuest.class, 24300f, 26040f, heightLayer); p1.spawn(); 
		this.addTarget((QuestTextProvider)p1.object);
		GridEntry p2 = GameObjectPool.obtainProxyAt(scene, CubeGuySmallBlueSubQuest.class, 24360f, 26040f, heightLayer); p2.spawn(); 
		this.addTarget((QuestTextProvider)p2.object);
		GridEntry p3 = GameObjectPool.obtainProxyAt(scene, CubeGuySmallYellowSubQuest.class, 24420f, 26040f, heightLayer); p3.spawn(); 
		this.addTarget((QuestTextProvider)p3.object);
		GridEntry p4 = GameObjectPool.obtainProxyAt(scene, CubeGuySmallBlueSubQuest.class, 24480f, 26040f, heightLayer); p4.spawn(); 
		this.addTarget((QuestTextProvider)p4.object);
		GridEntry p5 = GameObjectPool.obtainProxyAt(scene, CubeGuySmallBlueSubQuest.class, 24540f, 26040f, heightLayer); p5.spawn(); 
		this.addTarget((QuestTextProvider)p5.object);
	}
	
	@Override
	protected final void complete() {
		super.complete();
		// The next giver is only obtained here, not spawned; the hero just receives it as his
		// quest target.
		GridEntry go = GameObjectPool.obtainProxyAt(scene, Main5QuestGiver.class, 23820f, 26040f, heightLayer);
		scene.getHero().setQuestTarget(go);
	}
	
	@Override
	public final String getCurrentDescription() {
		return SuperRocketTakeableWeapon.getStringById(R.string.textValue209);
	}
}

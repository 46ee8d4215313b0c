package org.brivinex.edz.gameobjects.quest.main7;

import entity.GridEntry;

import org.brivinex.game.GameObjectPool;
import org.brivinex.game.GameScene;
import org.brivinex.game.GameTextures;
import org.brivinex.edz.gameobjects.creatures.cube.boss.CubeRedBoss;
import org.brivinex.edz.gameobjects.creatures.ninjab.boss.NBSmallYellowbBoss;
import org.brivinex.edz.gameobjects.items.SuperRocketTakeableWeapon;
import org.brivinex.edz.gameobjects.quest.AbstractFixedSequenceQuest;
import org.brivinex.edz.gameobjects.quest.QuestTextProvider;
import org.brivinex.edz.gameobjects.quest.main8.Main8QuestGiver;
import org.brivinex.edz_free.R;

/**
 * Two-boss quest. It does not override getCurrentDescription, so that text comes from the
 * superclass.
 */
public class Main7Quest extends AbstractFixedSequenceQuest {
	public Main7Quest(float posX, float posY, int heightLayer, GameScene scene) {
		super(SuperRocketTakeableWeapon.getStringById(R.string.textValue241), posX, posY, heightLayer, GameTextures.fightIconTexture, scene);
	}
	
	@Override
	public final void start() {
		GridEntry boss = GameObjectPool.obtainProxyAt(scene, NBSmallYellowbBoss.class, 24540f, 26040f, heightLayer); boss.spawn(); 
		this.addTarget((QuestTextProvider)boss.object);
		
		// The red cube boss class also appears in Main6Quest; this instance gets its own dialogue,
		// description and name. These are set after addTarget, on the same object, and the casts
		// rely on obtainProxyAt having made a CubeRedBoss.
		GridEntry cubeBoss = GameObjectPool.obtainProxyAt(scene, CubeRedBoss.class, 24540f, 25320f, heightLayer); cubeBoss.spawn();
		this.addTarget((QuestTextProvider)cubeBoss.object);
		((CubeRedBoss)cubeBoss.object).setDialogue(new String[] {SuperRocketTakeableWeapon.getStringById(R.string.textValue242)});
		((CubeRedBoss)cubeBoss.object).setDescription(SuperRocketTakeableWeapon.getStringById(R.string.textValue243));
		((CubeRedBoss)cubeBoss.object).setName(SuperRocketTakeableWeapon.getStringById(R.string.textValue244));
	}
	
	@Override
	protected final void complete() {
		super.complete();
		// Main8QuestGiver is placed at a fixed point well away from the two bosses.
		GridEntry go = GameObjectPool.obtainProxyAt(scene, Main8QuestGiver.class, 32220f, 28020f, heightLayer);
		scene.getHero().setQuestTarget(go);
	}
}

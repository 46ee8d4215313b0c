/*
 * Spawns MelonHealthUseableObject items, at most five at once, with at least 30000 ms, 30 seconds,
 * between spawns.
 */
package org.brivinex.edz.gameobjects.spawner;

import org.brivinex.game.GameScene;
import org.brivinex.edz.gameobjects.items.MelonHealthUseableObject;

public class MelonSpawningObject extends AbstractSpawningObject {

	public MelonSpawningObject(float pX, float pY, int pLayer, GameScene pGameScene) {
		super(pX, pY, pLayer, pGameScene);
		maxActive = 5;
		spawnIntervalMillis = 30000;
		spawnClass = MelonHealthUseableObject.class;
	}
}

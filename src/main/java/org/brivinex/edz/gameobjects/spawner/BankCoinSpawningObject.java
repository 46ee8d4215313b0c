/*
 * Spawns bank coins, with at most one active and 3600000 ms, one hour, between spawns.
 */
package org.brivinex.edz.gameobjects.spawner;

import org.brivinex.game.GameScene;
import org.brivinex.edz.gameobjects.items.BankCoinUseableObject;

public class BankCoinSpawningObject extends AbstractSpawningObject {

	public BankCoinSpawningObject(float pX, float pY, int pLayer, GameScene pGameScene) {
		super(pX, pY, pLayer, pGameScene);
		maxActive = 1;
		spawnIntervalMillis = 3600000;
		spawnClass = BankCoinUseableObject.class;
	}
}

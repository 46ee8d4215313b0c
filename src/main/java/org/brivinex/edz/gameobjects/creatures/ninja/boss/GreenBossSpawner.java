/*
 * Spawner for the green boss fight: registerCreatureClasses sets maxTotalSpawns to 30,
 * spawnIntervalMillis to 3500 and maxActive to 15, and registers NinjaBeatleSmallGreen as its only
 * creature class.
 */
package org.brivinex.edz.gameobjects.creatures.ninja.boss;

import org.brivinex.game.GameScene;
import org.brivinex.edz.gameobjects.creatures.ninja.NinjaBeatleSmallGreen;
import org.brivinex.edz.gameobjects.spawner.RandomCreatureSpawningObject;

final class GreenBossSpawner extends RandomCreatureSpawningObject {

	private GreenBossBehavior behavior;

	GreenBossSpawner(GreenBossBehavior behavior, float x, float y, int layer, GameScene scene) {
		super(x, y, layer, scene);
		this.behavior = behavior;
	}

	@Override
	protected final void registerCreatureClasses() {
		maxTotalSpawns = 30;
		spawnIntervalMillis = 3500L;
		maxActive = 15;
		addCreatureClass(NinjaBeatleSmallGreen.class);
	}

}

/*
 * Spawner for the yellow boss fight: registerCreatureClasses sets maxTotalSpawns to 40,
 * spawnIntervalMillis to 3500 and maxActive to 15, then registers the small green and small yellow
 * beetles.
 */
package org.brivinex.edz.gameobjects.creatures.ninja.boss;

import org.brivinex.game.GameScene;
import org.brivinex.edz.gameobjects.creatures.ninja.NinjaBeatleSmallGreen;
import org.brivinex.edz.gameobjects.creatures.ninja.NinjaBeatleSmallYellow;
import org.brivinex.edz.gameobjects.spawner.RandomCreatureSpawningObject;

final class YellowBossSpawner extends RandomCreatureSpawningObject {

	private YellowBossBehavior behavior;

	YellowBossSpawner(YellowBossBehavior behavior, float x, float y, int layer, GameScene scene) {
		super(x, y, layer, scene);
		this.behavior = behavior;
	}

	@Override
	protected final void registerCreatureClasses() {
		// Sits between the green spawner's 30 total and the red one's 50, with the same interval
		// and the green one's active cap.
		maxTotalSpawns = 40;
		spawnIntervalMillis = 3500L;
		maxActive = 15;
		addCreatureClass(NinjaBeatleSmallGreen.class);
		addCreatureClass(NinjaBeatleSmallYellow.class);
	}

}

/*
 * Spawner for the red boss fight with the highest limits of the boss spawners here: 50 total
 * spawns and 17 active, against the green one's 30 and 15 and the yellow one's 40 and 15, all with
 * a 3500 ms interval.
 */
package org.brivinex.edz.gameobjects.creatures.ninja.boss;

import org.brivinex.game.GameScene;
import org.brivinex.edz.gameobjects.creatures.ninja.NinjaBeatleBigGreen;
import org.brivinex.edz.gameobjects.creatures.ninja.NinjaBeatleSmallGreen;
import org.brivinex.edz.gameobjects.creatures.ninja.NinjaBeatleSmallRed;
import org.brivinex.edz.gameobjects.creatures.ninja.NinjaBeatleSmallYellow;
import org.brivinex.edz.gameobjects.spawner.RandomCreatureSpawningObject;

final class RedBossSpawner extends RandomCreatureSpawningObject {

	private RedBossBehavior behavior;

	RedBossSpawner(RedBossBehavior behavior, float x, float y, int layer, GameScene scene) {
		super(x, y, layer, scene);
		this.behavior = behavior;
	}

	@Override
	protected final void registerCreatureClasses() {
		maxTotalSpawns = 50;
		spawnIntervalMillis = 3500L;
		maxActive = 17;
		// Four classes are registered, mixing the big green beetle with the small green, yellow
		// and red ones.
		addCreatureClass(NinjaBeatleBigGreen.class);
		addCreatureClass(NinjaBeatleSmallGreen.class);
		addCreatureClass(NinjaBeatleSmallYellow.class);
		addCreatureClass(NinjaBeatleSmallRed.class);
	}

}

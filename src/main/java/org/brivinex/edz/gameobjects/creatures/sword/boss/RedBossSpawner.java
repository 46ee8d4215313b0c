/*
 * A spawner for the red boss fight. It registers four creature classes, the green and red sword
 * guys in both base and b variants, and sets its inherited limits higher than GreenBossSpawner
 * does.
 */
package org.brivinex.edz.gameobjects.creatures.sword.boss;

import org.brivinex.game.GameScene;
import org.brivinex.edz.gameobjects.creatures.sword.SwordGuyGreen;
import org.brivinex.edz.gameobjects.creatures.sword.SwordGuyRed;
import org.brivinex.edz.gameobjects.creatures.swordb.SwordGuyGreenb;
import org.brivinex.edz.gameobjects.creatures.swordb.SwordGuyRedb;
import org.brivinex.edz.gameobjects.spawner.RandomCreatureSpawningObject;

final class RedBossSpawner extends RandomCreatureSpawningObject {
	private RedBossBehavior behavior;

	RedBossSpawner(final RedBossBehavior behavior, final float x, final float y, final int layer, final GameScene engine) {
		super(x, y, layer, engine);
		this.behavior = behavior;
	}

	@Override
	protected final void registerCreatureClasses() {
		// Compared with GreenBossSpawner: 70 total instead of 60 and 25 active instead of 12, with
		// the same 3500 ms interval.
		maxTotalSpawns = 70;
		spawnIntervalMillis = 3500;
		maxActive = 25; 
		addCreatureClass(SwordGuyGreen.class);
		addCreatureClass(SwordGuyGreenb.class);
		addCreatureClass(SwordGuyRed.class);
		addCreatureClass(SwordGuyRedb.class);
	}
}

/*
 * GreenBossBehavior uses this spawner. registerCreatureClasses sets its inherited limits and
 * registers SwordGuyGreen and SwordGuyGreenb as the creature classes it can spawn.
 */
package org.brivinex.edz.gameobjects.creatures.sword.boss;

import org.brivinex.game.GameScene;
import org.brivinex.edz.gameobjects.creatures.sword.SwordGuyGreen;
import org.brivinex.edz.gameobjects.creatures.swordb.SwordGuyGreenb;
import org.brivinex.edz.gameobjects.spawner.RandomCreatureSpawningObject;

final class GreenBossSpawner extends RandomCreatureSpawningObject {
	private GreenBossBehavior behavior;

	GreenBossSpawner(final GreenBossBehavior behavior, final float x, final float y, final int layer, final GameScene engine) {
		super(x, y, layer, engine);
		this.behavior = behavior;
	}

	@Override
	protected final void registerCreatureClasses() {
		// Sets the inherited fields to 60 total spawns, a 3500 ms interval and 12 active.
		maxTotalSpawns = 60;
		spawnIntervalMillis = 3500;
		maxActive = 12;
		addCreatureClass(SwordGuyGreen.class);
		addCreatureClass(SwordGuyGreenb.class);
	}
}

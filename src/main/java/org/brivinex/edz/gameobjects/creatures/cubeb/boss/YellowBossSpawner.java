/*
 * Spawner for the yellow boss fight. It registers three small cube creature classes and sets
 * maxActive to 7, a smaller set than the red boss's spawner uses.
 */
package org.brivinex.edz.gameobjects.creatures.cubeb.boss;

import org.brivinex.game.GameScene;
import org.brivinex.edz.gameobjects.creatures.cube.CubeGuySmallBlue;
import org.brivinex.edz.gameobjects.creatures.cube.CubeGuySmallYellow;
import org.brivinex.edz.gameobjects.creatures.cubeb.CubeGuySmallBlueb;
import org.brivinex.edz.gameobjects.spawner.RandomCreatureSpawningObject;

final class YellowBossSpawner extends RandomCreatureSpawningObject {

	private YellowBossBehavior owner;

	YellowBossSpawner(final YellowBossBehavior owner, final float x,
			final float y, final int layer, final GameScene scene) {
		super(x, y, layer, scene);
		this.owner = owner;
	}

	/**
	 * @see org.brivinex.edz.gameobjects.spawner.RandomCreatureSpawningObject#registerCreatureClasses()
	 */
	@Override
	protected final void registerCreatureClasses() {
		maxActive = 7;
		addCreatureClass(CubeGuySmallBlue.class);
		// CubeGuySmallBlueb from the cubeb package sits next to CubeGuySmallBlue from the cube
		// package; they are distinct classes.
		addCreatureClass(CubeGuySmallBlueb.class);
		addCreatureClass(CubeGuySmallYellow.class);
	}

}

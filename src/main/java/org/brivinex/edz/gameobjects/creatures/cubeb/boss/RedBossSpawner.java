/*
 * Spawner for the red boss fight. It registers five small cube creature classes, taken from both
 * the cube and cubeb packages, and sets maxActive to 10.
 */
package org.brivinex.edz.gameobjects.creatures.cubeb.boss;

import org.brivinex.game.GameScene;
import org.brivinex.edz.gameobjects.creatures.cube.CubeGuySmallBlue;
import org.brivinex.edz.gameobjects.creatures.cube.CubeGuySmallRed;
import org.brivinex.edz.gameobjects.creatures.cube.CubeGuySmallYellow;
import org.brivinex.edz.gameobjects.creatures.cubeb.CubeGuySmallBlueb;
import org.brivinex.edz.gameobjects.creatures.cubeb.CubeGuySmallRedb;
import org.brivinex.edz.gameobjects.spawner.RandomCreatureSpawningObject;

final class RedBossSpawner extends RandomCreatureSpawningObject {

	private RedBossBehavior owner;

	RedBossSpawner(final RedBossBehavior owner, final float x, final float y,
			final int layer, final GameScene scene) {
		super(x, y, layer, scene);
		this.owner = owner;
	}

	/**
	 * @see org.brivinex.edz.gameobjects.spawner.RandomCreatureSpawningObject#registerCreatureClasses()
	 */
	@Override
	protected final void registerCreatureClasses() {
		// maxActive is set here together with the class list: 10 for this spawner, against 7 for
		// the yellow boss's spawner.
		maxActive = 10;
		// CubeGuySmallBlue and CubeGuySmallBlueb are separate classes from different packages, and
		// both are registered.
		addCreatureClass(CubeGuySmallBlue.class);
		addCreatureClass(CubeGuySmallBlueb.class);
		addCreatureClass(CubeGuySmallYellow.class);
		addCreatureClass(CubeGuySmallRed.class);
		addCreatureClass(CubeGuySmallRedb.class);
	}

}

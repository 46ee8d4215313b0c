/*
 * Draws uniformly from three NinjaBeatleSmall b classes, one in three each. It allows eight active
 * at once and keeps the 10000 ms interval set by RandomCreatureSpawningObject.
 */
package org.brivinex.edz.gameobjects.spawner;

import org.brivinex.game.GameScene;
import org.brivinex.edz.gameobjects.creatures.ninjab.NinjaBeatleSmallGreenb;
import org.brivinex.edz.gameobjects.creatures.ninjab.NinjaBeatleSmallRedb;
import org.brivinex.edz.gameobjects.creatures.ninjab.NinjaBeatleSmallYellowb;

public class NBCreatureSpawningObject extends RandomCreatureSpawningObject {

	public NBCreatureSpawningObject(float pX, float pY, int pLayer, GameScene scene) {
		super(pX, pY, pLayer, scene);
		maxActive = 8;
	}

	@Override
	protected final void registerCreatureClasses() {
		addCreatureClass(NinjaBeatleSmallGreenb.class);
		addCreatureClass(NinjaBeatleSmallYellowb.class);
		addCreatureClass(NinjaBeatleSmallRedb.class);
	}
}

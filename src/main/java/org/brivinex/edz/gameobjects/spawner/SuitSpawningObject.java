/*
 * Draws SuitGuyPurple or SuitGuyBlackb with equal chance through the inherited random pick. It
 * keeps five active at most and the 10000 ms interval from RandomCreatureSpawningObject.
 */
package org.brivinex.edz.gameobjects.spawner;

import org.brivinex.game.GameScene;
import org.brivinex.edz.gameobjects.creatures.suit.SuitGuyPurple;
import org.brivinex.edz.gameobjects.creatures.suitb.SuitGuyBlackb;

public class SuitSpawningObject extends RandomCreatureSpawningObject {

	public SuitSpawningObject(float pX, float pY, int pLayer, GameScene scene) {
		super(pX, pY, pLayer, scene);
		maxActive = 5;
	}

	@Override
	protected final void registerCreatureClasses() {
		addCreatureClass(SuitGuyPurple.class);
		addCreatureClass(SuitGuyBlackb.class);
	}
}

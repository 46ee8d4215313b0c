/*
 * Spawns from the full set of 32 creature classes at a fast pace, with up to 20 active and a 200
 * ms interval. Reaching the cap takes at least 20 spawns of 200 ms each, four seconds; after that
 * only the active cap and onSpawnedObjectRemoved decide when more appear. Class choice is the
 * uniform draw inherited from RandomCreatureSpawningObject.
 */
package org.brivinex.edz.gameobjects.spawner;

import org.brivinex.game.GameScene;
import org.brivinex.edz.gameobjects.creatures.cube.CubeGuyBigBlue;
import org.brivinex.edz.gameobjects.creatures.cube.CubeGuyBigRed;
import org.brivinex.edz.gameobjects.creatures.cube.CubeGuyBigYellow;
import org.brivinex.edz.gameobjects.creatures.cube.CubeGuySmallBlue;
import org.brivinex.edz.gameobjects.creatures.cube.CubeGuySmallRed;
import org.brivinex.edz.gameobjects.creatures.cube.CubeGuySmallYellow;
import org.brivinex.edz.gameobjects.creatures.cubeb.CubeGuyBigBlueb;
import org.brivinex.edz.gameobjects.creatures.cubeb.CubeGuyBigRedb;
import org.brivinex.edz.gameobjects.creatures.cubeb.CubeGuyBigYellowb;
import org.brivinex.edz.gameobjects.creatures.cubeb.CubeGuySmallBlueb;
import org.brivinex.edz.gameobjects.creatures.cubeb.CubeGuySmallRedb;
import org.brivinex.edz.gameobjects.creatures.cubeb.CubeGuySmallYellowb;
import org.brivinex.edz.gameobjects.creatures.ninja.NinjaBeatleBigGreen;
import org.brivinex.edz.gameobjects.creatures.ninja.NinjaBeatleBigRed;
import org.brivinex.edz.gameobjects.creatures.ninja.NinjaBeatleBigYellow;
import org.brivinex.edz.gameobjects.creatures.ninja.NinjaBeatleSmallGreen;
import org.brivinex.edz.gameobjects.creatures.ninja.NinjaBeatleSmallRed;
import org.brivinex.edz.gameobjects.creatures.ninja.NinjaBeatleSmallYellow;
import org.brivinex.edz.gameobjects.creatures.ninjab.NinjaBeatleBigGreenb;
import org.brivinex.edz.gameobjects.creatures.ninjab.NinjaBeatleBigRedb;
import org.brivinex.edz.gameobjects.creatures.ninjab.NinjaBeatleBigYellowb;
import org.brivinex.edz.gameobjects.creatures.ninjab.NinjaBeatleSmallGreenb;
import org.brivinex.edz.gameobjects.creatures.ninjab.NinjaBeatleSmallRedb;
import org.brivinex.edz.gameobjects.creatures.ninjab.NinjaBeatleSmallYellowb;
import org.brivinex.edz.gameobjects.creatures.suit.SuitGuyBlack;
import org.brivinex.edz.gameobjects.creatures.suit.SuitGuyPurple;
import org.brivinex.edz.gameobjects.creatures.suitb.SuitGuyBlackb;
import org.brivinex.edz.gameobjects.creatures.suitb.SuitGuyPurpleb;
import org.brivinex.edz.gameobjects.creatures.sword.SwordGuyGreen;
import org.brivinex.edz.gameobjects.creatures.sword.SwordGuyRed;
import org.brivinex.edz.gameobjects.creatures.swordb.SwordGuyGreenb;
import org.brivinex.edz.gameobjects.creatures.swordb.SwordGuyRedb;

public class TestRandomCreatureSpawningObject extends RandomCreatureSpawningObject {

	/**
	 * Runs after the superclass constructor, replacing its five and 10000 ms defaults; the class
	 * list is already filled by then.
	 */
	public TestRandomCreatureSpawningObject(float pX, float pY, int pLayer, GameScene scene) {
		super(pX, pY, pLayer, scene);
		maxActive = 20;
		// Any call at least 200 ms after the last counted spawn can spawn again while fewer than
		// 20 are active.
		spawnIntervalMillis = 200;
	}

	@Override
	protected final void registerCreatureClasses() {
		// Indices 0..5 hold the cube classes, 6..11 the ninja beetle classes, 12..13 suit and
		// 14..15 sword.
		addCreatureClass(CubeGuySmallBlue.class);
		addCreatureClass(CubeGuySmallYellow.class);
		addCreatureClass(CubeGuySmallRed.class);
		addCreatureClass(CubeGuyBigBlue.class);
		addCreatureClass(CubeGuyBigYellow.class);
		addCreatureClass(CubeGuyBigRed.class);
		addCreatureClass(NinjaBeatleSmallGreen.class);
		addCreatureClass(NinjaBeatleSmallYellow.class);
		addCreatureClass(NinjaBeatleSmallRed.class);
		addCreatureClass(NinjaBeatleBigGreen.class);
		addCreatureClass(NinjaBeatleBigYellow.class);
		addCreatureClass(NinjaBeatleBigRed.class);
		addCreatureClass(SuitGuyBlack.class);
		addCreatureClass(SuitGuyPurple.class);
		addCreatureClass(SwordGuyGreen.class);
		addCreatureClass(SwordGuyRed.class);

		// The b variants follow in the same sequence, so index i+16 holds the b form of index i;
		// 16 is CubeGuySmallBlueb, the b form of index 0.
		addCreatureClass(CubeGuySmallBlueb.class);
		addCreatureClass(CubeGuySmallYellowb.class);
		addCreatureClass(CubeGuySmallRedb.class);
		addCreatureClass(CubeGuyBigBlueb.class);
		addCreatureClass(CubeGuyBigYellowb.class);
		addCreatureClass(CubeGuyBigRedb.class);		
		
		// Ninja beetle b classes take indices 22..27, suit b 28..29 and sword b 30..31.
		addCreatureClass(NinjaBeatleSmallGreenb.class);
		addCreatureClass(NinjaBeatleSmallYellowb.class);
		addCreatureClass(NinjaBeatleSmallRedb.class);
		addCreatureClass(NinjaBeatleBigGreenb.class);
		addCreatureClass(NinjaBeatleBigYellowb.class);
		addCreatureClass(NinjaBeatleBigRedb.class);
		addCreatureClass(SuitGuyBlackb.class);
		addCreatureClass(SuitGuyPurpleb.class);
		addCreatureClass(SwordGuyGreenb.class);
		addCreatureClass(SwordGuyRedb.class);
	}
}

/*
 * Spawns a creature whose class is drawn uniformly from a list on every spawn, so one spawner
 * produces mixed kinds. The constructor sets defaults of five active and 10000 ms, then fills the
 * list through registerCreatureClasses, which subclasses override to narrow or reorder it.
 * getSpawnClass takes the place of the base class's fixed spawnClass.
 */
package org.brivinex.edz.gameobjects.spawner;

import java.util.ArrayList;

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

public class RandomCreatureSpawningObject extends AbstractSpawningObject {

	/**
	 * Raw list of Class objects; its order matters to subclasses that pick by index, such as the
	 * leveled spawner.
	 */
	protected ArrayList creatureClasses;

	/**
	 * Subclass constructors run after this one, so values they assign to maxActive or
	 * spawnIntervalMillis replace these defaults.
	 */
	public RandomCreatureSpawningObject(float pX, float pY, int pLayer, GameScene scene) {
		super(pX, pY, pLayer, scene);
		creatureClasses = new ArrayList();
		maxActive = 5;
		spawnIntervalMillis = 10000;
		// The list must exist before this call. An override of registerCreatureClasses runs here,
		// before any subclass constructor body, so it must not use fields that the subclass
		// constructor assigns.
		registerCreatureClasses();
	}

	/**
	 * Appends without a duplicate check, so a class added twice is drawn twice as often.
	 */
	protected final void addCreatureClass(Class clazz) {
		creatureClasses.add(clazz);
	}

	/**
	 * Default list of 32 classes, each drawn with chance 1/32.
	 */
	protected void registerCreatureClasses() {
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

		// The b variants follow in the same sequence as the first sixteen entries.
		addCreatureClass(CubeGuySmallBlueb.class);
		addCreatureClass(CubeGuySmallYellowb.class);
		addCreatureClass(CubeGuySmallRedb.class);
		addCreatureClass(CubeGuyBigBlueb.class);
		addCreatureClass(CubeGuyBigYellowb.class);
		addCreatureClass(CubeGuyBigRedb.class);		
		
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

	@Override
	protected Class getSpawnClass() {
		// nextInt(size) gives an index in 0..size-1, so each entry is equally likely; an empty
		// list makes nextInt throw IllegalArgumentException.
		return (Class) creatureClasses.get(random.nextInt(creatureClasses.size()));
	}
}

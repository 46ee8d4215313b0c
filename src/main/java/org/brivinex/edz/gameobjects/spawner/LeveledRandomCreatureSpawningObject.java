/*
 * Spawns a mix of pickups and creatures around the spawner and unlocks more of its creature list
 * as the hero's level rises. getSpawnClass first rolls between apple, melon, coin and creature,
 * then limits the creature draw to a prefix of the list chosen by level, so registration order is
 * unlock order. Proxies are tracked from onObjectSpawned until onSpawnedObjectRemoved, and
 * cleanUpSpawns periodically despawns tracked entries whose sprite is gone.
 */
package org.brivinex.edz.gameobjects.spawner;

import entity.GridEntry;

import java.util.ArrayList;

import org.brivinex.game.GameScene;
import org.brivinex.game.GeometryUtils;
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
import org.brivinex.edz.gameobjects.items.AppleHealthUseableObject;
import org.brivinex.edz.gameobjects.items.CoinUseableObject;
import org.brivinex.edz.gameobjects.items.MelonHealthUseableObject;
import org.brivinex.edz.gameobjects.items.GameActivity;

public class LeveledRandomCreatureSpawningObject extends RandomCreatureSpawningObject {
	
	/**
	 * Counts only cleanUpSpawns calls, which happen when the active cap is full and the interval
	 * has passed.
	 */
	private long tickCount;
	/**
	 * Holds the proxies passed to onObjectSpawned; an entry leaves only through
	 * onSpawnedObjectRemoved.
	 */
	private ArrayList spawnedObjects;

	public LeveledRandomCreatureSpawningObject(float pX, float pY, int pLayer, GameScene scene) {
		super(pX, pY, pLayer, scene);

		// Assigned after super returns; registerCreatureClasses runs inside the superclass
		// constructor and does not touch this list.
		spawnedObjects = new ArrayList();
		
		// These replace the defaults of five and 10000 ms set by RandomCreatureSpawningObject.
		maxActive = 4;
		spawnIntervalMillis = 22000;
	}

	@Override
	protected final void registerCreatureClasses() {
		// Index order is unlock order: level 1 draws indices 0..1, level 2 0..4, level 3 0..8,
		// level 4 0..14, level 5 0..19, and other levels all 32.
		addCreatureClass(CubeGuySmallBlue.class);
		addCreatureClass(CubeGuySmallYellow.class);
		addCreatureClass(CubeGuySmallBlueb.class);
		addCreatureClass(CubeGuySmallYellowb.class);
		addCreatureClass(NinjaBeatleSmallGreen.class);

		addCreatureClass(CubeGuySmallRed.class);
		addCreatureClass(CubeGuySmallRedb.class);
		addCreatureClass(CubeGuyBigBlue.class);
		addCreatureClass(SwordGuyGreenb.class);
		
		addCreatureClass(NinjaBeatleSmallYellow.class);
		addCreatureClass(NinjaBeatleSmallRed.class);
		addCreatureClass(NinjaBeatleSmallGreenb.class);
		addCreatureClass(NinjaBeatleSmallYellowb.class);
		addCreatureClass(SwordGuyRedb.class);

		addCreatureClass(SwordGuyGreen.class);
		addCreatureClass(CubeGuyBigYellow.class);
		addCreatureClass(CubeGuyBigRed.class);
		addCreatureClass(CubeGuyBigBlueb.class);
		addCreatureClass(CubeGuyBigYellowb.class);
		
		addCreatureClass(SwordGuyRed.class);
		addCreatureClass(NinjaBeatleBigGreen.class);
		addCreatureClass(NinjaBeatleBigYellow.class);
		addCreatureClass(NinjaBeatleBigRed.class);
		addCreatureClass(SuitGuyBlack.class);

		addCreatureClass(SuitGuyPurple.class);
		addCreatureClass(CubeGuyBigRedb.class);
		addCreatureClass(NinjaBeatleSmallRedb.class);
		
		addCreatureClass(NinjaBeatleBigGreenb.class);
		addCreatureClass(NinjaBeatleBigYellowb.class);
		addCreatureClass(NinjaBeatleBigRedb.class);
		addCreatureClass(SuitGuyBlackb.class);
		addCreatureClass(SuitGuyPurpleb.class);
	}

	@Override
	protected final boolean isSpawnPositionFree(GridEntry proxy) {
		// positions too close to this spawner are rejected
		double threshold = GameActivity.screenHeight * 0.7;
		// With screenHeight 480 the threshold is 336, so a candidate 200 right and 100 below the
		// spawner, about 224 away, is rejected and uses up one of the 100 tries; the collision
		// check runs only for spots that are far enough.
		double distClose = GeometryUtils.distance(proxy.posX, proxy.posY, left, top);
		return (distClose < threshold) ? false : super.isSpawnPositionFree(proxy);
	}
	
	@Override
	protected final void cleanUpSpawns() {
		tickCount++;
		// Only every tenth call scans, such as calls 10, 20 and 30; despawn is called for entries
		// whose sprite is null, but the entries stay in the list here.
		if ((tickCount % 10) == 0) {
			for(int i = 0; i < spawnedObjects.size(); i++) {
				GridEntry proxy = (GridEntry) spawnedObjects.get(i);
				if (proxy.sprite == null) {
					proxy.despawn();
				}
			}
		}
	}

	@Override
	protected final void onObjectSpawned(GridEntry proxy) {
		// Only counted spawns reach this hook, since a dropped attempt returns before it.
		spawnedObjects.add(proxy);
	}

	@Override
	public final void onSpawnedObjectRemoved(GridEntry proxy) {
		// The base count is lowered first; ArrayList.remove then drops the first equal entry and
		// does nothing if the proxy is not tracked.
		super.onSpawnedObjectRemoved(proxy);
		spawnedObjects.remove(proxy);
	}

	@Override
	protected final Class getSpawnClass() {

		Class clazz = null;
		// Rolls 0..9: 0-1 apple (20%), 2-3 melon (20%), 4 coin (10%), 5-9 creature (50%); a roll
		// of 3 fails i < 2 and passes i < 4, giving a melon.
		int i = random.nextInt(10);
		
		if (i < 2) {
			clazz = AppleHealthUseableObject.class;
		} else if (i < 4) {
			clazz = MelonHealthUseableObject.class;
		} else if (i < 5) {
			clazz = CoinUseableObject.class;
		} else {
			
			// the current level limits which part of the creature list may spawn
			int max = 1;			
			if (world.getHero().level == 1) {
				max = 2;
			} else if (world.getHero().level == 2) {
				max = 5;
			} else if (world.getHero().level == 3) {
				max = 9;
			} else if (world.getHero().level == 4) {
				max = 15;
			} else if (world.getHero().level == 5) {
				max = 20;				
			} else {
				// Any level other than 1 to 5, including 0 or below, draws from the full list.
				max = creatureClasses.size();
			}
			
			// nextInt(max) yields 0..max-1, so at level 3 only the first nine classes can appear;
			// level 5 needs at least 20 entries.
			clazz = (Class) creatureClasses.get(random.nextInt(max));
		}
		
		return clazz;		
	}
}

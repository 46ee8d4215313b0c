/*
 * Runs one scripted session against the live game loop: fixed rolls and a saved game set the
 * scene, the hero shoots a house until its grid entry is gone, then three creatures are placed
 * around the spot the hero walked to and watched until each picks its target. The hero is then
 * left to the sword guy until the life label reads zero and the hero is dead, and play continues
 * until the respawn. Every wait goes through Device.playUntil with a time limit, so a stuck
 * behaviour fails its assertion instead of hanging the run.
 */
package org.brivinex.edz.gameobjects.creatures;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import entity.GridSprite;
import org.brivinex.edz.gameobjects.creatures.cube.CubeGuySmallBlue;
import org.brivinex.edz.gameobjects.creatures.grape.GrapeSmallGreen;
import org.brivinex.edz.gameobjects.creatures.sword.SwordGuyRed;
import org.brivinex.edz.gameobjects.items.CoinUseableObject;
import org.brivinex.edz.gameobjects.items.Device;
import org.brivinex.edz.gameobjects.projectiles.Explosion;
import org.brivinex.edz.gameobjects.projectiles.SuperMagnumProjectileObject;
import org.brivinex.edz.gameobjects.structures.House1Object;
import org.brivinex.game.Arena;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Shoot a house down for its loot. A neutral cube leaves the hero alone, an allied grape goes for
 * a hostile sword guy, who chases the hero and strikes. The hero dies and comes back at the
 * checkpoint.
 */
@RunWith(RobolectricTestRunner.class)
public class EnemiesTest {

	@Test
	public void enemies() {
		// A house rolls 250 health and 9 drops, each a coin.
		Arena.rolls(bound -> bound == 10 ? 9 : 0);
		// Sword guys (group 4) are hostile as in a new game; cubes (group 1) were made neutral. At
		// level 8 a red sword guy strikes every second.
		Device device = Arena.continueFrom(save -> save.putInt("level", 8).putLong("friendlynessData4", -10)
				.putString("weaponsData", SuperMagnumProjectileObject.class.getName() + "=30"));
		HeroObject hero = device.hero();

		// Four super magnum rounds (65 each) bring the house down.
		GridSprite house = Arena.place(device, House1Object.class, -300, -20);
		// The cap of 8 leaves room for misses. At 65 a round, the fourth hit reaches 260 of the
		// 250 health, and the loop stops as soon as the house has no grid entry.
		for (int shot = 0; shot < 8 && house.gridEntry != null; shot++) {
			Arena.shootAt(device, house);
			// Before the next check of gridEntry, 600 ms of frames let each round travel and land.
			device.play(600);
		}
		assertNull("the house is destroyed", house.gridEntry);
		assertTrue("it explodes", Arena.find(device, Explosion.class) != null);
		assertEquals("the house scatters its loot", 9, Arena.all(device, CoinUseableObject.class).size());

		// Walk away from the checkpoint, among a neutral cube, an allied grape and a sword guy.
		Arena.walk(device, -30, 0, () -> hero.left < 25150);
		AbstractChasingObject cube = (AbstractChasingObject) Arena.place(device, CubeGuySmallBlue.class, 60, 100);
		AbstractChasingObject grape = (AbstractChasingObject) Arena.place(device, GrapeSmallGreen.class, 0, -100);
		AbstractChasingObject swordGuy = (AbstractChasingObject) Arena.place(device, SwordGuyRed.class, 150, 0);
		// The three checks run in order. The grape's target is awaited only after the sword guy
		// has locked onto the hero, and the cube is read once at that moment rather than waited
		// on.
		assertTrue("the hostile sword guy goes for the hero", device.playUntil(() -> swordGuy.target == hero, 5000));
		assertTrue("the ally goes for the hostile one", device.playUntil(() -> grape.target == swordGuy, 5000));
		assertTrue("the neutral cube leaves the hero alone", cube.target != hero);

		// The super sword's 120 takes all 90 life.
		assertTrue("the hero falls", device.playUntil(() -> "textValue80/120".equals(device.life()) && hero.dead, 20000));
		// Life reads 90/120 after the respawn, which is the same 90 the sword's 120 took away.
		assertTrue("the hero comes back with the checkpoint's life", device.playUntil(() -> !hero.dead, 10000));
		assertEquals("textValue890/120", device.life());
		// Placed at a free random spot, retried from the last try, around the checkpoint.
		assertTrue("the hero is back near the checkpoint", Math.abs(hero.left - 25300) <= 800 && Math.abs(hero.top - 25100) <= 480);
	}
}

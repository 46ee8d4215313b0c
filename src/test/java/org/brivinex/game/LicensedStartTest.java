/*
 * Commits a save and starts the game behind the licence check, then checks that input is on, the
 * object pool is filled and no title is shown. It then picks "continue" and checks that the HUD
 * shows the saved life, level, XP and coins and that the hero stands at the saved x.
 */
package org.brivinex.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.brivinex.edz.gameobjects.items.Device;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LicensedStartTest {

	@Test
	public void behindTheCheckTheWorldLoadsAndASavedGameContinues() {
		// The save is committed before Device.licensed() so it already exists when the game starts
		// and offers to continue.
		Device.save()
				.putInt("life", 90).putInt("lifeCap", 120).putInt("level", 3).putInt("xp", 40)
				.putInt("coins", 17).putFloat("heroX", 25300).putFloat("heroY", 25100).commit();
		Device device = Device.licensed();
		assertTrue(GameScene.inputEnabled);
		assertFalse(GameObjectPool.gameObjects.isEmpty());
		assertFalse(device.titleShown());
		// With a save the game asks: continue (item 0) or new game (item 1).
		assertEquals(2, device.scene().menuItems.size());
		device.menuItem(0);
		device.frame();
		assertTrue(device.life().endsWith("90/120"));
		assertTrue(device.level().endsWith("3 (40xp)"));
		assertTrue(device.coins().endsWith("17"));
		// The saved x of 25300 must be restored within 10 units.
		assertEquals(25300, device.hero().left, 10);
	}
}

/*
 * Lays eight pickups in a row to the hero's right and walks through them. It then checks that
 * consumables took effect at once, while three usable items wait in the item list until tapped.
 * useFirstItem and items drive and read the scene's fourth menu list. Each use removes the first
 * entry, so repeated calls work through the list in order.
 */
package org.brivinex.edz.gameobjects.creatures;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.brivinex.edz.gameobjects.creatures.grape.GrapeSmallGreen;
import org.brivinex.edz.gameobjects.items.AppleHealthUseableObject;
import org.brivinex.edz.gameobjects.items.ArmorUseableObject;
import org.brivinex.edz.gameobjects.items.BankCoinUseableObject;
import org.brivinex.edz.gameobjects.items.CoinUseableObject;
import org.brivinex.edz.gameobjects.items.Device;
import org.brivinex.edz.gameobjects.items.HealthCapUseableObject;
import org.brivinex.edz.gameobjects.items.InstantBodyGuardsUseableObject;
import org.brivinex.edz.gameobjects.items.MelonHealthUseableObject;
import org.brivinex.edz.gameobjects.items.ReloadSpeedupUseableObject;
import org.brivinex.edz.gameobjects.items.WeaponEnhancerUseableObject;
import org.brivinex.game.Arena;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Walk over a row of items, then use the kept ones from the item list. */
@RunWith(RobolectricTestRunner.class)
public class ItemsTest {

	@Test
	public void pickUpAndUseItems() {
		Device device = Arena.continueFrom(save -> save.putLong("fireDelay", 1500)
				.putString("itemsData", AppleHealthUseableObject.class.getName()));
		HeroObject hero = device.hero();
		Class<?>[] row = { CoinUseableObject.class, BankCoinUseableObject.class, ArmorUseableObject.class,
				WeaponEnhancerUseableObject.class, HealthCapUseableObject.class, ReloadSpeedupUseableObject.class,
				MelonHealthUseableObject.class, InstantBodyGuardsUseableObject.class };
		for (int i = 0; i < row.length; i++) {
			// x runs from 50 to 225 in steps of 25. The body guards are placed last and farthest
			// out, so once they are gone every earlier pickup has been walked over.
			Arena.place(device, row[i], 50 + 25 * i, 10);
		}
		assertTrue("all picked up", Arena.walk(device, 30, 0,
				() -> Arena.find(device, InstantBodyGuardsUseableObject.class) == null));
		device.frame();
		// Consumables act at once.
		assertEquals("coin and bank coin: 17 + 10 + 80", "textValue6107", device.coins());
		assertEquals("armour", 0.05f, hero.armor, 1e-6);
		assertEquals("weapon enhancer", 0.05f, hero.weaponEnhancer, 1e-6);
		assertEquals("health cap +65", "textValue890/185", device.life());
		// The saved fire delay of 1500 drops by 250 to 1250.
		assertEquals("reload speed-up", 1250, hero.fireInterval);
		// The apple from the checkpoint, the melon and the body guards wait in the list.
		assertEquals(3, items(device));

		useFirstItem(device);
		assertEquals("apple +5", "textValue895/185", device.life());
		useFirstItem(device);
		assertEquals("melon +20", "textValue8115/185", device.life());
		// Counted before the body guards are used, so the +7 is measured against grapes already on
		// the map.
		int grapes = Arena.all(device, GrapeSmallGreen.class).size();
		useFirstItem(device);
		assertEquals("the list is used up", 0, items(device));
		assertEquals("seven body guards stand by", grapes + 7, Arena.all(device, GrapeSmallGreen.class).size());
	}

	private static void useFirstItem(Device device) {
		// Opens the item list, then taps its first slot at x 67.5. A frame after each tap lets the
		// scene react.
		device.tap(22.5f, 142.5f);
		device.frame();
		device.tap(67.5f, 142.5f);
		device.frame();
	}

	private static int items(Device device) {
		// Index 3 holds the usable-item buttons, so its child count is the number of items kept.
		return device.scene().menuButtons.get(3).getChildren().size();
	}
}

/*
 * Walks into a salesman placed beside a continued level-1 hero with 17 coins and checks a full
 * shop visit in order. The visit covers buying an item, being refused one that costs too much,
 * buying a gun, declining an offer and leaving. Every menu choice waits 950 ms first, because a
 * new message shows only 900 ms after the last one. The test ends by checking that a new scene in
 * the same process builds its own shop buttons.
 */
package org.brivinex.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import entity.GridSprite;
import org.brivinex.edz.gameobjects.creatures.SalesMan;
import org.brivinex.edz.gameobjects.items.Device;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Walk into the salesman, buy, get refused, decline, leave. */
@RunWith(RobolectricTestRunner.class)
public class ShopTest {

	private Device device;

	@Test
	public void shop() {
		// The empty consumer adds no keys, so the base checkpoint is used as it is.
		device = Arena.continueFrom(save -> {
		});
		// A message shows only 900 ms after the last one (here the continue prompt's reset).
		device.play(950);
		// The salesman stands 80 units right of the hero, and the drag below walks right into it.
		Arena.place(device, SalesMan.class, 80, 0);
		assertTrue("the shop opens", Arena.walk(device, 30, 0, () -> !device.scene().menuItems.isEmpty()));
		assertTrue(device.scene().isMapPaused());
		// At level 1 the shop menu has 11 items: exit plus ten wares.
		assertEquals("at level 1: exit and the first ten wares", 11, device.scene().menuItems.size());
		assertEquals("textValue54", device.message());

		choose(2);
		// Picking item 2 shows the ware and its price as one message, followed by a Yes/No menu.
		assertEquals("the melon and its price", "textValue30textValue8094", device.message());
		assertEquals("yes and no", 2, device.scene().menuItems.size());
		choose(0);
		assertEquals("bought: 17 - 4 coins", "textValue613", device.coins());
		assertEquals("textValue810", device.message());
		// The bought melon appears as one child of menu button 3.
		assertEquals("the melon waits in the item list", 1, device.scene().menuButtons.get(3).getChildren().size());
		assertEquals("back to the wares", 11, device.scene().menuItems.size());

		choose(4);
		choose(0);
		// With 13 coins left, the item costing 70 is refused, and both coins and life stay as they
		// were.
		assertEquals("the health cap for 70 is refused", "textValue808", device.message());
		assertEquals("textValue613", device.coins());
		assertEquals("textValue890/120", device.life());

		choose(8);
		choose(0);
		// The gun costs 5, so 13 becomes 8, and it comes with 25 rounds.
		assertEquals("the short-range gun for 5", "textValue68", device.coins());
		assertEquals("comes with 25 rounds", "textValue525", device.ammo());

		// Item 1 opens an offer, and the second tap on item 1 picks No.
		choose(1);
		choose(1);
		assertEquals("declined", "textValue811", device.message());
		assertEquals("textValue68", device.coins());

		// Item 0 of the wares menu is exit; the menu empties, and the map resumes once the goodbye
		// message is dismissed.
		choose(0);
		assertEquals("left", "textValue28", device.message());
		assertTrue(device.scene().menuItems.isEmpty());
		device.dismiss();
		assertFalse(device.scene().isMapPaused());

		// A new game scene in the same process gets a shop of its own.
		GameScene next = new GameScene();
		next.hero = device.hero();
		new SalesMan(0, 0, 1, next);
		// The first visible shop button must belong to the new scene, so shop buttons are built
		// per scene.
		assertSame(next, ((GridSprite) SalesMan.getVisibleButtons(next).get(0)).world);
	}

	/** Taps bottom menu item k once the last message has stood long enough for the next one to show. */
	private void choose(int k) {
		device.play(950);
		device.menuItem(k);
	}
}

/*
 * Plays the first three main quests from the first giver. Main 1 pays four coins, Main 2 opens the
 * salesman's shop, and Main 3 has five cubes to shoot. Each quest ends with the next giver checked
 * by assertGiver, which MainChainHandOnTest also uses.
 */
package org.brivinex.edz.gameobjects.quest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import entity.GridSprite;
import java.util.HashSet;
import java.util.Set;
import org.brivinex.edz.gameobjects.creatures.SalesMan;
import org.brivinex.edz.gameobjects.items.Device;
import org.brivinex.edz.gameobjects.quest.main1.Main1Quest;
import org.brivinex.edz.gameobjects.quest.main1.Main1QuestGiver;
import org.brivinex.edz.gameobjects.quest.main2.Main2QuestGiver;
import org.brivinex.edz.gameobjects.quest.main3.Main3Quest;
import org.brivinex.edz.gameobjects.quest.main3.Main3QuestGiver;
import org.brivinex.edz.gameobjects.quest.main4.Main4QuestGiver;
import org.brivinex.edz.gameobjects.quest.specialwaypoints.WeaponStoreWaypoint;
import org.brivinex.game.QuestPlayer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainQuestsTest {

	@Test
	public void coinsThenTheShopThenAFightEachHandingOnToTheNextGiver() {
		Device device = QuestPlayer.continueToGiver(Main1QuestGiver.class, 24540, 26940);

		// Main 1: four coins to take, 50 each.
		assertTrue(device.hero().questTarget instanceof Main1QuestGiver);
		assertEquals(10, QuestPlayer.talkToTarget(device));
		AbstractQuestObject main1 = device.hero().questList.findQuestObject(Main1Quest.class);
		assertEquals("Weapons: textValue172", device.message());
		// coins runs 67, 117, 167, 217, one talk per coin, and the label must read textValue6
		// followed by the count, so textValue667 after the first coin and textValue6217 after the
		// last.
		for (int coins = 67; coins <= 217; coins += 50) {
			// Checked before each talk, so the same quest object stays listed while any coin is
			// left.
			assertSame("listed while coins remain", main1, device.hero().questList.findQuestObject(Main1Quest.class));
			QuestPlayer.talkToTarget(device);
			assertEquals("main 1 coin", "textValue6" + coins, device.coins());
		}
		assertEquals("textValue176", device.message());
		// The toast text has two spaces after the exclamation mark.
		assertEquals("Completed Quest!  'Weapons'", ShadowToast.getTextOfLatestToast());
		assertTrue(main1.getTargets().isEmpty());
		assertGiver(device, Main2QuestGiver.class, 24540, 26940);

		// Main 2: the salesman opens his shop beside the hero, and the next giver is placed.
		GridSprite giver = (GridSprite) device.hero().questTarget;
		QuestPlayer.walkInto(device, giver.left, giver.top, () -> QuestPlayer.menuSize(device) > 0);
		// Seven presses of item 0 go through the salesman's talk until his shop menu, with 13
		// items, is open.
		for (int page = 0; page < 7; page++) {
			device.menuItem(0);
		}
		assertTrue("main 2 shop", QuestPlayer.find(device, SalesMan.class) != null && QuestPlayer.menuSize(device) == 13);
		assertNotNull(device.hero().questList.findQuestObject(WeaponStoreWaypoint.class));
		// Item 0 and a dismiss leave the shop, after which the third giver is the target.
		device.menuItem(0);
		device.dismiss();
		assertGiver(device, Main3QuestGiver.class, 24540, 25080);

		// Main 3: five cubes in a row to shoot.
		assertEquals(8, QuestPlayer.talkToTarget(device));
		AbstractQuestObject main3 = device.hero().questList.findQuestObject(Main3Quest.class);
		// Putting the left edges in a set checks that the five cubes stand at five distinct x
		// positions.
		Set<Float> row = new HashSet<>();
		for (Object cube : main3.getTargets()) {
			row.add(((GridSprite) cube).left);
		}
		assertEquals("main 3 cubes stand apart", 5, row.size());
		// Every shot must succeed, and the loop ends once no cube is left among the targets.
		while (!main3.getTargets().isEmpty()) {
			assertTrue("main 3 cube", QuestPlayer.shoot(device, 150));
		}
		assertGiver(device, Main4QuestGiver.class, 24540, 25020);
		// Main 4's giver tells what comes next.
		assertEquals("textValue216", device.message());
	}

	/**
	 * Compares the hero's questTarget class by identity, so a subclass fails, and compares its
	 * left and top with zero tolerance.
	 */
	static void assertGiver(Device device, Class<?> giver, float x, float y) {
		GridSprite next = (GridSprite) device.hero().questTarget;
		assertSame(giver, next.getClass());
		assertEquals(x, next.left, 0);
		assertEquals(y, next.top, 0);
	}
}

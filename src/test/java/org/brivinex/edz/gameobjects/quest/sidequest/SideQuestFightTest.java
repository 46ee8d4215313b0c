/*
 * Drives three shooting side quests on one strong save and checks the cumulative coin total
 * against a balance read after the duel is accepted. The duel must pay exactly once, the
 * demolition adds 10, and the kill count adds 30 and is recorded in the saved list of completed
 * side quests.
 */
package org.brivinex.edz.gameobjects.quest.sidequest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import entity.GridSprite;
import org.brivinex.edz.gameobjects.items.Device;
import org.brivinex.edz.gameobjects.quest.AbstractQuestObject;
import org.brivinex.game.QuestPlayer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The side quests won by shooting: a duel, a demolition and a kill count. */
@RunWith(RobolectricTestRunner.class)
public class SideQuestFightTest {

	@Test
	public void duelDemolitionAndKillCountPayTheirRewards() {
		Device device = QuestPlayer.continueSave(QuestPlayer.strongSave());

		// Duel: one hit on the opponent wins 10 coins and a 100 coin piece; more hits change nothing.
		QuestPlayer.walkInto(device, 24420, 27420, () -> QuestPlayer.menuSize(device) > 0);
		// Two menu items mean there is a choice to decline.
		assertEquals("a duel may be declined", 2, QuestPlayer.menuSize(device));
		assertEquals(13, QuestPlayer.answerYes(device));
		int coins = QuestPlayer.coins(device);
		GridSprite opponent = (GridSprite) device.hero().questTarget;
		// The opponent stands about 150 units right of the hero, within a 50-unit tolerance.
		assertEquals(device.hero().left + 150, opponent.left, 50);
		assertTrue("duel", QuestPlayer.shoot(device, 150));
		assertEquals("textValue432", device.message());
		// The 110 is made of 10 coins plus the 100-coin piece.
		assertEquals("duel reward", coins + 110, QuestPlayer.coins(device));
		device.dismiss();
		// Three more hits after the win must leave the total unchanged.
		QuestPlayer.shootTimes(device, opponent, 3);
		assertEquals("duel paid once", coins + 110, QuestPlayer.coins(device));

		// Demolition: a shotgun on accepting, 10 coins for the house.
		QuestPlayer.talk(device, QuestPlayer.find(device, Side16QuestGiver.class));
		assertTrue(device.hero().questTarget instanceof Side16House);
		assertTrue("demolition", QuestPlayer.shoot(device, 150));
		// 120 is the duel's 110 plus 10 for the house.
		assertEquals("demolition reward", coins + 120, QuestPlayer.coins(device));

		// Kill count: five traitors, no way to decline, 30 coins.
		QuestPlayer.walkInto(device, 12360, 25200, () -> QuestPlayer.menuSize(device) > 0);
		assertEquals("a kill count cannot be declined", 1, QuestPlayer.menuSize(device));
		// A single menu item means only Yes is offered; eight taps pins the dialog's length.
		assertEquals(8, QuestPlayer.answerYes(device));
		AbstractQuestObject traitors = device.hero().questList.selectedQuestButton.questObject;
		assertEquals(5, traitors.getTargets().size());
		// The loop runs over a copy, so it visits all five traitors even if the quest's list
		// changes while they are shot.
		for (Object target : new java.util.ArrayList<Object>(traitors.getTargets())) {
			Side23SuitGuy traitor = (Side23SuitGuy) target;
			assertTrue("kill count", QuestPlayer.shootAt(device, traitor, 150, () -> traitor.dead));
		}
		assertEquals("textValue500", device.message());
		assertEquals("kill count reward", coins + 150, QuestPlayer.coins(device));
		// The win is persisted: the saved completedSideQuests string must contain the giver's
		// class name.
		assertTrue(QuestPlayer.saved().getString("completedSideQuests", "").contains(Side23QuestGiver.class.getName()));
	}
}

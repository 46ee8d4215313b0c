/*
 * Continues a strong save and plays four side quests, measured against one starting coin count. A
 * won escort pays 10 coins and 25 magnum rounds, and a won defence pays 10 more. A failed escort
 * and a failed defence pay nothing and take their givers off the saved completed list, so they are
 * offered again.
 */
package org.brivinex.edz.gameobjects.quest.sidequest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import entity.GridSprite;
import org.brivinex.edz.gameobjects.items.Device;
import org.brivinex.edz.gameobjects.quest.AbstractQuestObject;
import org.brivinex.edz.gameobjects.quest.sidequest.template.DefenseDefenderPerson;
import org.brivinex.edz.gameobjects.quest.sidequest.template.EscortedPerson;
import org.brivinex.game.QuestPlayer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Escort and defence side quests, won and lost. */
@RunWith(RobolectricTestRunner.class)
public class EscortDefenceTest {

	@Test
	public void escortAndDefendPayWhenWonAndAreOfferedAgainWhenLost() {
		Device device = QuestPlayer.continueSave(QuestPlayer.strongSave());
		// Every reward below is measured from this starting count.
		int coins = QuestPlayer.coins(device);

		// Escort: the person follows the hero to its destination; a magnum and 10 coins.
		QuestPlayer.talk(device, QuestPlayer.find(device, Side1QuestGiver.class));
		GridSprite person = (GridSprite) device.hero().questTarget;
		assertTrue(person instanceof EscortedPerson);
		// lead walks the hero toward 25800, 25860 until the finished quest clears questTarget.
		assertTrue("escort", QuestPlayer.lead(device, 25800, 25860, () -> device.hero().questTarget == null));
		// The person must arrive within 225 units of x 25800.
		assertEquals(25800, person.left, 225);
		assertEquals("textValue445", device.message());
		assertEquals("escort reward", coins + 10, QuestPlayer.coins(device));
		// The magnum rounds are looked for in the saved weaponsData, polled for up to 5 seconds.
		assertTrue(device.playUntil(() -> QuestPlayer.saved().getString("weaponsData", "").contains(".MagnumProjectileObject=25"), 5000));
		device.dismiss();

		// Defence: the arrow points at the attackers, not at the defender; 10 coins.
		QuestPlayer.talk(device, QuestPlayer.find(device, Side4QuestGiver.class));
		AbstractQuestObject defence = device.hero().questList.selectedQuestButton.questObject;
		// Five targets, and the arrow on an attacker near x 24120 rather than on the defender.
		assertEquals(5, defence.getTargets().size());
		assertFalse(device.hero().questTarget instanceof DefenseDefenderPerson);
		assertEquals(24120, ((GridSprite) device.hero().questTarget).left, 100);
		// Shots repeat until no target is left, each one required to hit.
		while (device.hero().questTarget != null) {
			assertTrue("defence", QuestPlayer.shoot(device, 150));
		}
		assertEquals("textValue716", device.message());
		assertEquals("defence reward", coins + 20, QuestPlayer.coins(device));
		device.dismiss();

		// An escort fails when the person is hit; the giver is offered again, with no reward.
		QuestPlayer.talk(device, QuestPlayer.find(device, Side2QuestGiver.class));
		// Taking the quest already records the giver as completed in the save, which the failure
		// must undo.
		assertTrue(QuestPlayer.saved().getString("completedSideQuests", "").contains(Side2QuestGiver.class.getName()));
		GridSprite escorted = (GridSprite) device.hero().questTarget;
		// The shot at the current target hits the escorted person, which ends the quest.
		assertTrue("a failed escort", QuestPlayer.shoot(device, 150));
		assertNull(device.hero().questTarget);
		assertFalse(QuestPlayer.saved().getString("completedSideQuests", "").contains(Side2QuestGiver.class.getName()));
		QuestPlayer.shootTimes(device, escorted, 3);

		// A defence fails when the defender is hit.
		QuestPlayer.talk(device, QuestPlayer.find(device, Side3QuestGiver.class));
		GridSprite defender = (GridSprite) device.hero().questTarget;
		assertTrue(defender instanceof DefenseDefenderPerson);
		assertTrue("a failed defence", QuestPlayer.shoot(device, 150));
		assertNull(device.hero().questTarget);
		assertFalse(QuestPlayer.saved().getString("completedSideQuests", "").contains(Side3QuestGiver.class.getName()));
		// Still coins + 20: the two failures added nothing.
		assertEquals("no reward for failures", coins + 20, QuestPlayer.coins(device));
	}
}

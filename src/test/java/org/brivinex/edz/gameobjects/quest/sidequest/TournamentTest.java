/*
 * Plays the six tournament rounds one after another on a strong save, each won by shooting the
 * quest target. After each win the coins must rise by that round's reward, and the arrow must
 * point at the next round's giver at the tournament spot (30360, 29160); talking to that giver
 * starts the next round. After the sixth round the arrow is cleared and the quest list is empty.
 */
package org.brivinex.edz.gameobjects.quest.sidequest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import entity.GridSprite;
import org.brivinex.edz.gameobjects.items.Device;
import org.brivinex.game.QuestPlayer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TournamentTest {

	@Test
	public void sixRoundsEachOfferedByTheNextGiverAtTheTournament() {
		Device device = QuestPlayer.continueSave(QuestPlayer.strongSave());
		QuestPlayer.talk(device, QuestPlayer.find(device, Side29QuestGiver.class));
		// Index i names the giver expected after round i; the null entry marks the last round,
		// after which no giver follows.
		Class<?>[] nextGivers = {Side29aQuestGiver.class, Side29bQuestGiver.class, Side29cQuestGiver.class,
				Side29dQuestGiver.class, Side29eQuestGiver.class, null};
		// The rewards total 1220 coins over the six rounds.
		int[] rewards = {110, 160, 200, 200, 250, 300};
		for (int round = 0; round < 6; round++) {
			int coins = QuestPlayer.coins(device);
			assertTrue("round " + round, QuestPlayer.shoot(device, 150));
			assertEquals("round " + round + " reward", coins + rewards[round], QuestPlayer.coins(device));
			if (nextGivers[round] == null) {
				assertNull(device.hero().questTarget);
			} else {
				// The arrow leads back to the tournament, where the next round's giver waits.
				GridSprite giver = (GridSprite) device.hero().questTarget;
				assertSame(nextGivers[round], giver.getClass());
				// Every next giver must stand exactly on the tournament spot, with zero tolerance.
				assertEquals(30360, giver.left, 0);
				assertEquals(29160, giver.top, 0);
				QuestPlayer.talkToTarget(device);
			}
		}
		// After the last round no quest is left in the hero's quest list.
		assertEquals(0, device.hero().questList.getChildren().size());
	}
}

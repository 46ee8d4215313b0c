/*
 * Continues a strong save whose completed list names the Side1 and Side2 givers. It checks that
 * those two are absent while givers 3 to 34 exist, that chain giver Side29a is not yet placed, and
 * that four givers stand exactly at their places. It then tries a giver who only talks and two
 * givers with gifts. The saved completed list must keep the seeded names first and add the three
 * new ones.
 */
package org.brivinex.edz.gameobjects.quest.sidequest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import entity.GridEntry;
import org.brivinex.edz.gameobjects.items.Device;
import org.brivinex.game.QuestPlayer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The side-quest givers on a continued game, and the givers that only talk or give. */
@RunWith(RobolectricTestRunner.class)
public class RegistryTest {

	@Test
	public void giversStandAtTheirPlacesExceptCompletedOnesAndTalkOrGive() throws Exception {
		// Full class names joined by commas, the form the saved completedSideQuests list is
		// checked against below.
		String done = Side1QuestGiver.class.getName() + "," + Side2QuestGiver.class.getName();
		Device device = QuestPlayer.continueSave(QuestPlayer.strongSave().putString("completedSideQuests", done));

		// Completed givers are not offered again; the others stand at their tiles.
		assertNull(QuestPlayer.find(device, Side1QuestGiver.class));
		assertNull(QuestPlayer.find(device, Side2QuestGiver.class));
		for (int i = 3; i <= 34; i++) {
			// Each class name is built from this test's package, so i = 3 gives the sidequest
			// package's Side3QuestGiver. A missing class throws from Class.forName rather than
			// failing the assert.
			assertNotNull("Side" + i, QuestPlayer.find(device, Class.forName(getClass().getPackage().getName() + ".Side" + i + "QuestGiver")));
		}
		assertNull("chain givers wait for their turn", QuestPlayer.find(device, Side29aQuestGiver.class));
		// Each row is a giver's number, then its expected posX and posY. The number is cast back
		// to int to build the class name.
		float[][] places = {{16, 24360, 26520}, {29, 30360, 29160}, {33, 16860, 26340}, {34, 24480, 26400}};
		for (float[] place : places) {
			GridEntry giver = QuestPlayer.find(device, Class.forName(getClass().getPackage().getName() + ".Side" + (int) place[0] + "QuestGiver"));
			assertEquals(place[1], giver.posX, 0);
			assertEquals(place[2], giver.posY, 0);
		}

		// A giver who only talks: Yes only, no quest, and it is gone afterwards.
		QuestPlayer.walkInto(device, 29340, 25980, () -> QuestPlayer.menuSize(device) > 0);
		assertEquals(1, QuestPlayer.menuSize(device));
		QuestPlayer.answerYes(device);
		// No quest object is left in the hero's list.
		assertEquals(0, device.hero().questList.getChildren().size());
		// The giver met at 29340, 25980 is Side24, which must be gone now.
		assertNull(QuestPlayer.find(device, Side24QuestGiver.class));

		// Givers with gifts: ten shotgun rounds, a body-guard item.
		QuestPlayer.talk(device, QuestPlayer.find(device, Side25QuestGiver.class));
		QuestPlayer.talk(device, QuestPlayer.find(device, Side26QuestGiver.class));
		// Both gifts are looked for in the saved weapons and items data, polled for up to 5
		// seconds.
		assertTrue(device.playUntil(() -> QuestPlayer.saved().getString("weaponsData", "").contains("ShotgunProjectileObject=10")
				&& QuestPlayer.saved().getString("itemsData", "").contains("InstantBodyGuardsUseableObject"), 5000));

		// The completed list keeps the earlier givers and adds the new ones.
		String completed = QuestPlayer.saved().getString("completedSideQuests", "");
		// startsWith requires the seeded names to stay first and in their order.
		assertTrue(completed, completed.startsWith(done) && completed.contains("Side24QuestGiver")
				&& completed.contains("Side25QuestGiver") && completed.contains("Side26QuestGiver"));
	}
}

/*
 * On a licensed device, waits for the tutorial giver's two-item offer and declines it with item 1,
 * as TutorialQuestTest does. It then walks west until each of three signs pauses the map, checks
 * the sign's text and that dismissing resumes play. Finally it checks that no TutorialMessage1
 * remains.
 */
package org.brivinex.edz.gameobjects.items;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.brivinex.game.QuestPlayer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TutorialSignsTest {

	@Test
	public void signsWestOfTheStartShowTheirTextsInTurn() {
		Device device = Device.licensed();
		assertTrue("the tutorial giver offers its quest", device.playUntil(() -> QuestPlayer.menuSize(device) == 2, 10000));
		device.play(1000);
		device.menuItem(1);
		device.dismiss();
		// Walking west from the start towards the tutorial's pickups meets the three signs in turn.
		for (String text : new String[] { "textValue156", "textValue157", "textValue158" }) {
			// Each walk steps 60 units west until the map pauses, failing after 20 seconds.
			assertTrue(text, QuestPlayer.walk(device, -60, 0, () -> device.scene().isMapPaused(), 20000));
			assertEquals(text, device.message());
			device.dismiss();
			assertFalse("a tap after a second dismisses it", device.scene().isMapPaused());
		}
		assertNull("each sign is read once", QuestPlayer.find(device, TutorialMessage1.class));
	}
}

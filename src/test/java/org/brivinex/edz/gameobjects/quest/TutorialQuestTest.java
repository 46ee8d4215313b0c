/*
 * Plays the tutorial from a new game: declining once, then accepting and taking its six pickups,
 * until the arrow points at the first main giver. Along the way it checks three things. A side
 * quest marked completed before any save is offered again. Accepting saves the game and drops the
 * completed list. The quest list's buttons show the objective again.
 */
package org.brivinex.edz.gameobjects.quest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import entity.GridEntry;
import entity.GridSprite;
import org.brivinex.edz.gameobjects.items.Device;
import org.brivinex.edz.gameobjects.quest.main1.Main1QuestGiver;
import org.brivinex.edz.gameobjects.quest.sidequest.Side1QuestGiver;
import org.brivinex.edz.gameobjects.quest.specialwaypoints.NextQuestGiverWaypoint;
import org.brivinex.edz.gameobjects.quest.tutorial.TutorialQuest;
import org.brivinex.edz.gameobjects.quest.tutorial.TutorialQuestGiver;
import org.brivinex.game.MainActivity;
import org.brivinex.game.QuestPlayer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TutorialQuestTest {

	@Test
	public void newGameOffersTheTutorialWhichLeadsToTheFirstMainQuest() {
		// A side quest completed before, but no saved game: a new game, which keeps its data in the
		// activity's own preferences.
		RuntimeEnvironment.getApplication().getSharedPreferences(MainActivity.class.getName(), Context.MODE_PRIVATE).edit()
				.putString("completedSideQuests", Side1QuestGiver.class.getName()).commit();
		Device device = Device.licensed();
		assertNotNull("a new game offers every side quest again", QuestPlayer.find(device, Side1QuestGiver.class));
		// With no save the tutorial giver stands 80 units above the hero, who walks into it.
		GridEntry giver = QuestPlayer.find(device, TutorialQuestGiver.class);
		assertEquals(25400, giver.posX, 0);
		// 25140 - 80 gives the expected posY of 25060.
		assertEquals(25140 - 80, giver.posY, 0);
		assertTrue("the giver offers its quest", device.playUntil(() -> QuestPlayer.menuSize(device) == 2, 10000));
		assertEquals("textValue788", device.message());

		// Declining (after reading the page) leaves no quest; the giver stays and offers again.
		device.play(1000);
		device.menuItem(1);
		assertEquals("textValue160", device.message());
		// A menu size of 0 shows the offer closed after declining.
		assertEquals(0, QuestPlayer.menuSize(device));
		assertNull(device.hero().questList.findQuestObject(TutorialQuest.class));
		device.dismiss();
		assertTrue("the giver offers again",
				QuestPlayer.walkInto(device, giver.posX, giver.posY, () -> QuestPlayer.menuSize(device) == 2));

		// Accepting takes all ten pages; the quest comes with its first objective.
		assertEquals(10, QuestPlayer.answerYes(device));
		AbstractQuestObject tutorial = device.hero().questList.findQuestObject(TutorialQuest.class);
		assertNotNull(tutorial);
		assertNull("the arrow to the giver is gone", device.hero().questList.findQuestObject(NextQuestGiverWaypoint.class));
		// Six targets, one for each entry in titles below.
		assertEquals(6, tutorial.getTargets().size());
		// The hero's arrow must be the very object the quest reports as current.
		assertSame(tutorial.getCurrentTarget(), device.hero().questTarget);
		assertEquals("Tutorial: textValue787", device.message());
		assertTrue("taking the quest saves the game, which drops the completed list",
				device.playUntil(() -> QuestPlayer.saved().getInt("life", 0) > 0 && !QuestPlayer.saved().contains("completedSideQuests"), 5000));
		device.dismiss();

		// The quest list shows the quest; choosing it shows its objective again.
		device.tap(22.5f, 32.5f);
		device.frame();
		device.tap(67.5f, 32.5f);
		device.frame();
		assertEquals("Tutorial: textValue787", device.message());
		device.dismiss();

		// Each pickup shows its title when taken; the first gives 25 rounds.
		String[] titles = {"textValue786", "textValue782", "textValue784", "textValue776", "textValue778", "textValue780"};
		for (String title : titles) {
			GridSprite pickup = (GridSprite) device.hero().questTarget;
			// Each talk takes the current pickup, which must then be gone from the quest's
			// targets.
			QuestPlayer.talkToTarget(device);
			assertTrue(title, !tutorial.getTargets().contains(pickup));
			assertEquals(title, device.message());
			// == compares references and holds only on the first pass, since title is then the
			// array's own first element.
			if (title == titles[0]) {
				assertEquals("textValue525", device.ammo());
			}
		}
		assertEquals("Completed Quest!  'Tutorial'", ShadowToast.getTextOfLatestToast());
		assertNull(device.hero().questList.findQuestObject(TutorialQuest.class));
		// The arrow now points at the first main quest's giver.
		GridSprite next = (GridSprite) device.hero().questTarget;
		assertTrue(next instanceof Main1QuestGiver);
		// 24540, 26940 is where MainQuestsTest continues from.
		assertEquals(24540, next.left, 0);
		assertEquals(26940, next.top, 0);
		assertNotNull(device.hero().questList.findQuestObject(NextQuestGiverWaypoint.class));
	}
}

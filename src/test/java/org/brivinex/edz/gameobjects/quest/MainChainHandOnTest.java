/*
 * Starts at the fourth main giver. For quests four to six it talks to the giver, completes every
 * target of the selected quest directly, runs one frame, and checks the next giver's class, place
 * and message. The seventh quest is then played by hand: its boss is shot from afar, the hero is
 * placed beside it so its talk opens, Yes is answered and the boss is shot again. After that the
 * eighth giver must stand at 32220, 28020.
 */
package org.brivinex.edz.gameobjects.quest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import entity.GridSprite;
import java.util.ArrayList;
import org.brivinex.edz.gameobjects.creatures.ninjab.boss.NBSmallYellowbBoss;
import org.brivinex.edz.gameobjects.items.Device;
import org.brivinex.edz.gameobjects.quest.main4.Main4QuestGiver;
import org.brivinex.edz.gameobjects.quest.main5.Main5QuestGiver;
import org.brivinex.edz.gameobjects.quest.main6.Main6QuestGiver;
import org.brivinex.edz.gameobjects.quest.main7.Main7QuestGiver;
import org.brivinex.edz.gameobjects.quest.main8.Main8QuestGiver;
import org.brivinex.game.QuestPlayer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainChainHandOnTest {

	@Test
	public void eachMainQuestHandsOnToTheNextGiver() {
		Device device = QuestPlayer.continueToGiver(Main4QuestGiver.class, 24540, 25020);
		Object[][] chain = {{Main5QuestGiver.class, 23820f, 26040f, "textValue226"},
				{Main6QuestGiver.class, 24540f, 25020f, "textValue240"},
				{Main7QuestGiver.class, 24540f, 25500f, "textValue254"}};
		for (Object[] next : chain) {
			QuestPlayer.talkToTarget(device);
			AbstractQuestObject quest = device.hero().questList.selectedQuestButton.questObject;
			// The targets are copied first because completing a target takes it out of the quest's
			// list, which would otherwise shrink while being iterated.
			for (Object target : new ArrayList<Object>(quest.getTargets())) {
				quest.completeTarget((QuestTextProvider) target);
			}
			// One frame lets the hand-on to the next giver take place before it is checked.
			device.frame();
			MainQuestsTest.assertGiver(device, (Class<?>) next[0], (Float) next[1], (Float) next[2]);
			assertEquals(next[3], device.message());
		}

		// Main 7: a boss shot from afar before its talk, then met, then a boss to hit.
		QuestPlayer.talkToTarget(device);
		device.dismiss();
		GridSprite boss = (GridSprite) device.hero().questTarget;
		assertTrue(boss instanceof NBSmallYellowbBoss);
		assertTrue("main 7 boss hit from afar", QuestPlayer.shoot(device, 300));
		// Placing the hero 100 units right of the boss brings it into talking range without a
		// walk.
		device.hero().placeAt(boss.left + 100, boss.top);
		assertTrue("main 7 boss talks", device.playUntil(() -> QuestPlayer.menuSize(device) > 0, 10000));
		QuestPlayer.answerYes(device);
		assertTrue(QuestPlayer.shoot(device, 150));
		// The second shot ends the seventh quest, which hands on to the eighth giver.
		MainQuestsTest.assertGiver(device, Main8QuestGiver.class, 32220, 28020);
		assertEquals("textValue280", device.message());
	}
}

package org.brivinex.edz.gameobjects.quest.sidequest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import entity.GridSprite;
import org.brivinex.edz.gameobjects.items.Device;
import org.brivinex.edz.gameobjects.quest.AbstractQuestObject;
import org.brivinex.edz.gameobjects.quest.SideQuestRegistry;
import org.brivinex.game.QuestPlayer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The bring-together quests: fetch someone and lead them back. */
@RunWith(RobolectricTestRunner.class)
public class RescueTest {

	@Test
	public void bothFriendsAreBroughtBack() {
		// A weak gun: the second friend must be shot to half health, not killed.
		Device device = QuestPlayer.continueSave(QuestPlayer.strongSave().putFloat("weaponEnhancer", 0)
				.putString("weaponsData", "org.brivinex.edz.gameobjects.projectiles.MidRangeProjectileObject=500"));
		int coins = QuestPlayer.coins(device);

		// B.F.F.: meet the chaser, talk, lead it back to the one waiting by the giver.
		QuestPlayer.talk(device, QuestPlayer.find(device, Side32QuestGiver.class));
		GridSprite chaser = (GridSprite) device.hero().questTarget;
		assertSame(Side32QuestChaser.class, chaser.getClass());
		device.hero().f(chaser.al + 400, chaser.am);
		assertTrue("chaser talks", QuestPlayer.lead(device, chaser.al, chaser.am, () -> QuestPlayer.menuSize(device) > 0));
		assertEquals(13, QuestPlayer.answerYes(device));
		GridSprite waiting = (GridSprite) device.hero().questTarget;
		assertSame(Side32QuestGuy.class, waiting.getClass());
		// The chaser now follows the hero; they arrive together.
		device.hero().f(chaser.al - 300, chaser.am);
		float apart = Math.abs(chaser.al - device.hero().al);
		device.settle();
		device.play(2000);
		assertTrue("the chaser follows", Math.abs(chaser.al - device.hero().al) < apart - 50);
		assertTrue("b.f.f.", arrive(device, chaser, waiting));
		assertEquals("textValue650", device.message());
		assertEquals("b.f.f. reward", coins + 200, QuestPlayer.coins(device));
		assertEquals("b.f.f. experience", "textValue73 (50xp)", device.level());
		device.dismiss();

		// Side 33: greet the companion, shoot it to half health, talk, lead it back to the sentry.
		QuestPlayer.talk(device, QuestPlayer.find(device, Side33QuestGiver.class));
		GridSprite companion = (GridSprite) device.hero().questTarget;
		assertSame(Side33NinjaBeetle.class, companion.getClass());
		device.hero().f(companion.al + 400, companion.am);
		assertTrue("companion greets", QuestPlayer.lead(device, companion.al, companion.am, () -> QuestPlayer.menuSize(device) > 0));
		QuestPlayer.answerYes(device);
		assertTrue("companion shot to half", QuestPlayer.shoot(device, 150));
		GridSprite sentry = (GridSprite) device.hero().questTarget;
		assertSame(Side33CubeGuy.class, sentry.getClass());
		assertTrue("side 33", arrive(device, companion, sentry));
		assertEquals("textValue679", device.message());
		assertEquals("side 33 reward", coins + 210, QuestPlayer.coins(device));
		assertNull(device.hero().questTarget);
		device.dismiss();

		// A B.F.F. failed by a shot at the one waiting stays failed when he and the chaser meet,
		// and when the chaser talks.
		SideQuestRegistry.spawnGiver(device.scene(), Side32QuestGiver.class);
		QuestPlayer.talk(device, QuestPlayer.find(device, Side32QuestGiver.class));
		AbstractQuestObject bff = device.hero().questList.selectedQuestButton.questObject;
		GridSprite chaser2 = (GridSprite) bff.getTargets().get(0);
		GridSprite waiting2 = (GridSprite) bff.getTargets().get(1);
		assertTrue("a failed b.f.f.", QuestPlayer.shootAt(device, waiting2, 150, () -> device.hero().questTarget == null));
		assertEquals("textValue651", device.message());
		device.dismiss();
		waiting2.f(chaser2.al, chaser2.am);
		device.hero().f(chaser2.al + 300, chaser2.am);
		device.settle();
		device.play(1000);
		assertTrue("the chaser talks", QuestPlayer.lead(device, chaser2.al, chaser2.am, () -> QuestPlayer.menuSize(device) > 0));
		assertEquals(13, QuestPlayer.answerYes(device));
		device.frame();
		assertEquals("no reward for a failure", coins + 210, QuestPlayer.coins(device));
	}

	/** The hero and a follower arrive beside someone; the quest ends. */
	private static boolean arrive(Device device, GridSprite follower, GridSprite at) {
		device.hero().f(at.al + 60, at.am);
		follower.f(at.al + 100, at.am);
		device.settle();
		return device.playUntil(() -> device.hero().questTarget == null, 10000);
	}
}

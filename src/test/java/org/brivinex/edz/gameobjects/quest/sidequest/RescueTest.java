/*
 * Plays two rescue side quests one after the other on a single continued save, then repeats the
 * first one and fails it, checking the coin total against the balance read once at the start. Each
 * quest runs in the same order: talk to the giver, walk to the sprite the quest arrow (the hero's
 * questTarget) points at, get it to follow, then let arrive put both beside the destination and
 * play until the arrow clears. Rewards add up across the run, so the expected totals are 200 and
 * then 210, and the failed repeat must leave the total at 210.
 */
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
		// The hero starts 400 units right of the chaser, so lead closes the gap in 150-unit steps
		// until a dialog opens.
		device.hero().placeAt(chaser.left + 400, chaser.top);
		assertTrue("chaser talks", QuestPlayer.lead(device, chaser.left, chaser.top, () -> QuestPlayer.menuSize(device) > 0));
		// Thirteen Yes taps pins the length of the chaser's dialog; a dialog with more or fewer
		// pages fails here.
		assertEquals(13, QuestPlayer.answerYes(device));
		GridSprite waiting = (GridSprite) device.hero().questTarget;
		assertSame(Side32QuestGuy.class, waiting.getClass());
		// The chaser now follows the hero; they arrive together.
		device.hero().placeAt(chaser.left - 300, chaser.top);
		float apart = Math.abs(chaser.left - device.hero().left);
		device.settle();
		device.play(2000);
		assertTrue("the chaser follows", Math.abs(chaser.left - device.hero().left) < apart - 50);
		assertTrue("b.f.f.", arrive(device, chaser, waiting));
		assertEquals("textValue650", device.message());
		// The balance is compared with the total read before the quest, so this covers only the
		// 200-coin reward.
		assertEquals("b.f.f. reward", coins + 200, QuestPlayer.coins(device));
		assertEquals("b.f.f. experience", "textValue73 (50xp)", device.level());
		device.dismiss();

		// Side 33: greet the companion, shoot it to half health, talk, lead it back to the sentry.
		QuestPlayer.talk(device, QuestPlayer.find(device, Side33QuestGiver.class));
		GridSprite companion = (GridSprite) device.hero().questTarget;
		assertSame(Side33NinjaBeetle.class, companion.getClass());
		device.hero().placeAt(companion.left + 400, companion.top);
		assertTrue("companion greets", QuestPlayer.lead(device, companion.left, companion.top, () -> QuestPlayer.menuSize(device) > 0));
		QuestPlayer.answerYes(device);
		// shoot stands 150 units right of the companion and fires until questTarget changes, which
		// here means the arrow has moved on to the sentry.
		assertTrue("companion shot to half", QuestPlayer.shoot(device, 150));
		GridSprite sentry = (GridSprite) device.hero().questTarget;
		assertSame(Side33CubeGuy.class, sentry.getClass());
		assertTrue("side 33", arrive(device, companion, sentry));
		assertEquals("textValue679", device.message());
		// A total of 210 means this quest paid 10 on top of the earlier 200.
		assertEquals("side 33 reward", coins + 210, QuestPlayer.coins(device));
		assertNull(device.hero().questTarget);
		device.dismiss();

		// A B.F.F. failed by a shot at the one waiting stays failed when he and the chaser meet,
		// and when the chaser talks.
		SideQuestRegistry.spawnGiver(device.scene(), Side32QuestGiver.class);
		QuestPlayer.talk(device, QuestPlayer.find(device, Side32QuestGiver.class));
		AbstractQuestObject bff = device.hero().questList.selectedQuestButton.questObject;
		// The quest's own target list supplies both sprites: the chaser at index 0 and the one
		// waiting at index 1.
		GridSprite chaser2 = (GridSprite) bff.getTargets().get(0);
		GridSprite waiting2 = (GridSprite) bff.getTargets().get(1);
		// Shooting the one waiting goes on until the arrow clears, which marks the failure here.
		assertTrue("a failed b.f.f.", QuestPlayer.shootAt(device, waiting2, 150, () -> device.hero().questTarget == null));
		assertEquals("textValue651", device.message());
		device.dismiss();
		// The one waiting is put on the chaser's spot so that they meet, and the hero stands 300
		// units away to walk up to the chaser.
		waiting2.placeAt(chaser2.left, chaser2.top);
		device.hero().placeAt(chaser2.left + 300, chaser2.top);
		device.settle();
		device.play(1000);
		assertTrue("the chaser talks", QuestPlayer.lead(device, chaser2.left, chaser2.top, () -> QuestPlayer.menuSize(device) > 0));
		assertEquals(13, QuestPlayer.answerYes(device));
		device.frame();
		// The total is still 210, so neither the meeting nor the chaser's dialog paid out for the
		// failed quest.
		assertEquals("no reward for a failure", coins + 210, QuestPlayer.coins(device));
	}

	/** The hero and a follower arrive beside someone; the quest ends. */
	private static boolean arrive(Device device, GridSprite follower, GridSprite at) {
		// The hero goes 60 units and the follower 100 units right of the destination, so both
		// stand beside it; the call then plays for up to 10000 ms until the arrow clears.
		device.hero().placeAt(at.left + 60, at.top);
		follower.placeAt(at.left + 100, at.top);
		device.settle();
		return device.playUntil(() -> device.hero().questTarget == null, 10000);
	}
}

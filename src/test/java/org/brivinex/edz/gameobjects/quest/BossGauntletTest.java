/*
 * Continues at the eighth main giver, takes its quest and follows the quest target through eight
 * bosses in a fixed order, checking each boss's class and place to within 60 units. The first
 * three are shot. From SpikeYellowBoss on, each target is completed straight through its quest,
 * and one frame lets the next target be chosen. Afterwards four groups must have friendliness 100
 * 000, the hero must have no target or quests, and the two ending texts must show in order.
 */
package org.brivinex.edz.gameobjects.quest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import entity.GridSprite;
import java.util.ArrayList;
import java.util.List;
import org.brivinex.edz.gameobjects.creatures.AbstractChasingObject;
import org.brivinex.edz.gameobjects.creatures.cubeb.boss.CubebRedBoss;
import org.brivinex.edz.gameobjects.creatures.cubeb.boss.CubebYellowBoss;
import org.brivinex.edz.gameobjects.creatures.ninja.boss.SpikeGreenBoss;
import org.brivinex.edz.gameobjects.creatures.ninja.boss.SpikeRedBoss;
import org.brivinex.edz.gameobjects.creatures.ninja.boss.SpikeYellowBoss;
import org.brivinex.edz.gameobjects.creatures.suit.boss.SuitBoss;
import org.brivinex.edz.gameobjects.creatures.sword.boss.SwordGreenBoss;
import org.brivinex.edz.gameobjects.creatures.sword.boss.SwordRedBoss;
import org.brivinex.edz.gameobjects.items.Device;
import org.brivinex.edz.gameobjects.quest.main8.Main8QuestGiver;
import org.brivinex.game.QuestPlayer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BossGauntletTest {

	@Test
	public void eightBossesInTurnEndTheGame() {
		// 32220, 28020 is where MainChainHandOnTest finds the eighth giver after the seventh
		// quest.
		Device device = QuestPlayer.continueToGiver(Main8QuestGiver.class, 32220, 28020);
		assertEquals(19, QuestPlayer.talkToTarget(device));
		// Each row holds a boss class, then its expected left and top.
		Object[][] steps = {{CubebYellowBoss.class, 27720, 29880, 1}, {CubebRedBoss.class, 24360, 31080, 1},
				{SpikeGreenBoss.class, 20520, 30540, 5}, {SpikeYellowBoss.class, 16920, 31020, 5},
				{SpikeRedBoss.class, 16860, 29520, 5}, {SwordGreenBoss.class, 9060, 29700, 4},
				{SwordRedBoss.class, 14220, 27600, 4}, {SuitBoss.class, 10860, 25140, 3}};
		// The first three bosses (two to hit, one to kill) are fought.
		boolean played = true;
		for (Object[] step : steps) {
			String name = ((Class<?>) step[0]).getSimpleName();
			GridSprite boss = (GridSprite) device.hero().questTarget;
			assertSame(step[0], boss.getClass());
			assertEquals(name, (Integer) step[1], boss.left, 60);
			assertEquals(name, (Integer) step[2], boss.top, 60);
			// The flag is cleared at SpikeYellowBoss and never set again, so that boss and every
			// later one take the else branch.
			if (boss.getClass() == SpikeYellowBoss.class) {
				played = false;
			}
			if (played) {
				assertTrue(name, QuestPlayer.shoot(device, 150));
			} else {
				// The rest of the steps are completed straight away: their hand-on is the rule here.
				AbstractQuestObject.getQuestFor((QuestTextProvider) boss).completeTarget((QuestTextProvider) boss);
				device.frame();
			}
		}
		// B, E, G and H each turn a group into allies.
		for (int group : new int[] {1, 5, 4, 3}) {
			assertEquals(100_000L, AbstractChasingObject.getFriendliness(group));
		}
		assertNull(device.hero().questTarget);
		assertEquals(0, device.hero().questList.getChildren().size());
		// The two ending messages follow one after the other.
		List<String> shown = new ArrayList<>();
		// Up to four messages are read and dismissed, stopping once textValue283 has shown, so a
		// message before the pair is tolerated.
		for (int i = 0; i < 4 && !shown.contains("textValue283"); i++) {
			shown.add(device.message());
			device.dismiss();
		}
		// indexOf gives -1 for a missing text, so the check also fails when textValue283 never
		// showed.
		assertTrue(shown.toString(), shown.indexOf("textValue282") >= 0 && shown.indexOf("textValue283") > shown.indexOf("textValue282"));
	}
}

package org.brivinex.edz.gameobjects.creatures;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import org.brivinex.edz.gameobjects.creatures.ninja.NinjaBeatleSmallGreen;
import org.brivinex.edz.gameobjects.creatures.ninja.boss.SpikeGreenBoss;
import org.brivinex.edz.gameobjects.items.Device;
import org.brivinex.edz.gameobjects.projectiles.SuperMagnumProjectileObject;
import org.brivinex.edz.gameobjects.quest.main8.Main8QuestC;
import org.brivinex.edz.gameobjects.quest.main8.Main8QuestD;
import org.brivinex.edz.gameobjects.ui.QuestButton;
import org.brivinex.game.Arena;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * J40: the green spike boss of the main quest talks when the hero comes near, sends minions and
 * falls. J3: finishing its quest saves the game.
 */
@RunWith(RobolectricTestRunner.class)
public class BossTest {

	@Test
	public void boss() {
		// The saved quest step spawns its boss at (20520, 30540) when the game continues; the hero
		// stands 160 above it. Ninja beetles (group 5) are hostile.
		Device device = Arena.continueFrom(save -> save.putInt("life", 900).putInt("lifeCap", 900).putInt("level", 5)
				.putInt("xp", 700).putFloat("heroX", 20520).putFloat("heroY", 30380).putLong("friendlynessData5", -10)
				.putString("weaponsData", SuperMagnumProjectileObject.class.getName() + "=30")
				.putString("questData", Main8QuestC.class.getName()).putString("questData_QuestGiver", ""));
		HeroObject hero = device.hero();
		assertTrue("the boss talks", device.playUntil(() -> "textValue81".equals(device.message()), 5000));
		for (int page = 82; page <= 85; page++) {
			device.menuItem(0);
			assertEquals("textValue" + page, device.message());
		}
		device.menuItem(0);
		assertFalse("the talk ends", device.scene().isMapPaused());

		assertTrue("minions come", device.playUntil(() -> Arena.find(device, NinjaBeatleSmallGreen.class) != null, 10000));
		SpikeGreenBoss boss = (SpikeGreenBoss) Arena.find(device, SpikeGreenBoss.class).sprite;
		// Five super magnum rounds (65 each) take its 300; each hit knocks it back, so keep close.
		for (int shot = 0; shot < 20 && !boss.dead; shot++) {
			Arena.walk(device, 0, 30, () -> boss.am - hero.am < 150);
			Arena.shootAt(device, boss);
			device.play(600);
		}
		assertTrue("the boss falls", boss.dead);
		// Its 35 xp, and 3 for each minion shot on the way.
		assertTrue("the boss's xp", device.playUntil(() -> xpShown(device) >= 735, 1000));
		QuestButton quest = (QuestButton) hero.questList.getChildren().get(0);
		assertEquals("the quest goes on to its next step", Main8QuestD.class, quest.questObject.getClass());

		// J3: the completed step saved the game.
		SharedPreferences saved = RuntimeEnvironment.getApplication().getSharedPreferences("MainActivity",
				Context.MODE_PRIVATE);
		assertTrue("J3: saved with the boss's xp", device.playUntil(() -> saved.getInt("xp", 0) >= 735, 5000));
		String rounds = saved.getString("weaponsData", "").replace(SuperMagnumProjectileObject.class.getName() + "=", "");
		assertTrue("J3: and the rounds left", Integer.parseInt(rounds) < 30);
	}

	private static int xpShown(Device device) {
		return Integer.parseInt(device.level().replaceAll(".*\\((\\d+)xp\\)", "$1"));
	}
}

/*
 * Robolectric scenario test. It seeds a save and continues the game through Arena, then steps
 * through the boss's talk page by page with menuItem(0) and waits for minions. It then shoots the
 * boss, polling the scene with playUntil for each expected change. The quest step is read from the
 * first button of the hero's quest list, and the save is read back from the shared preferences
 * file named MainActivity.
 */
package org.brivinex.edz.gameobjects.creatures;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import org.brivinex.edz.gameobjects.creatures.cube.CubeGuySmallBlue;
import org.brivinex.edz.gameobjects.creatures.cube.CubeGuySmallRed;
import org.brivinex.edz.gameobjects.creatures.cube.CubeGuySmallYellow;
import org.brivinex.edz.gameobjects.creatures.cubeb.CubeGuySmallBlueb;
import org.brivinex.edz.gameobjects.creatures.cubeb.CubeGuySmallRedb;
import org.brivinex.edz.gameobjects.creatures.cubeb.boss.CubebRedBoss;
import org.brivinex.edz.gameobjects.items.Device;
import org.brivinex.edz.gameobjects.projectiles.SuperMagnumProjectileObject;
import org.brivinex.edz.gameobjects.quest.main8.Main8QuestB;
import org.brivinex.edz.gameobjects.quest.main8.Main8QuestC;
import org.brivinex.edz.gameobjects.ui.QuestButton;
import org.brivinex.game.Arena;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The red cube boss of the main quest talks when the hero comes near and sends minions; the
 * first hit completes its quest step, which makes the cubes allies; shot on, it falls. The
 * completed step saves the game.
 */
@RunWith(RobolectricTestRunner.class)
public class BossTest {

	@Test
	public void boss() {
		// The saved quest step spawns its boss at (24360, 31080) when the game continues; the hero
		// stands 160 above it. Cubes (group 1) are hostile.
		Device device = Arena.continueFrom(save -> save.putInt("life", 900).putInt("lifeCap", 900)
				.putFloat("heroX", 24360).putFloat("heroY", 30920).putLong("friendlynessData1", -10)
				.putString("weaponsData", SuperMagnumProjectileObject.class.getName() + "=30")
				.putString("questData", Main8QuestB.class.getName()).putString("questData_QuestGiver", ""));
		HeroObject hero = device.hero();
		assertTrue("the boss talks", device.playUntil(() -> "textValue67".equals(device.message()), 5000));
		// The talk is a fixed sequence of pages: each menuItem(0) must show the next page, and one
		// more tap after the last page ends the talk.
		for (String page : new String[] { "textValue68", "textValue69", "textValue70", "YOU:\n\nReally?", "textValue71" }) {
			device.menuItem(0);
			assertEquals(page, device.message());
		}
		device.menuItem(0);
		assertFalse("the talk ends", device.scene().isMapPaused());
		assertTrue("minions come", device.playUntil(() -> minions(device) > 0, 10000));

		CubebRedBoss boss = (CubebRedBoss) Arena.find(device, CubebRedBoss.class).sprite;
		Arena.shootAt(device, boss);
		assertTrue("the first hit completes the step, the next one follows",
				device.playUntil(() -> quest(hero) == Main8QuestC.class, 3000));
		assertTrue("the cubes are allies now", AbstractChasingObject.getFriendliness(1) > 0);

		// The completed step saved the game.
		SharedPreferences saved = RuntimeEnvironment.getApplication().getSharedPreferences("MainActivity",
				Context.MODE_PRIVATE);
		assertTrue("the game is saved", device.playUntil(() -> Main8QuestC.class.getName().equals(saved.getString("questData", null)), 5000));
		// Group 1's saved value goes from the seeded -10 to 100000.
		assertEquals("the save holds the allies", 100000L, saved.getLong("friendlynessData1", 0));

		// Its 400 health takes seven super magnum rounds (65 each); each hit knocks it back.
		for (int shot = 0; shot < 20 && !boss.dead; shot++) {
			// A paused map is dismissed first so the scene runs again before the walk and the
			// shot.
			if (device.scene().isMapPaused()) {
				device.dismiss();
			}
			// Walks until boss.top - hero.top drops below 150 (the hero starts 160 above the
			// boss), closing the gap each knock-back opens.
			Arena.walk(device, 0, 30, () -> boss.top - hero.top < 150);
			Arena.shootAt(device, boss);
			device.play(600);
		}
		assertTrue("the boss falls", boss.dead);
	}

	/**
	 * The active step is the class of the first quest button's questObject.
	 */
	private static Class<?> quest(HeroObject hero) {
		return ((QuestButton) hero.questList.getChildren().get(0)).questObject.getClass();
	}

	/**
	 * Sums all five small-cube classes in the scene, both the plain and the b variants.
	 */
	private static int minions(Device device) {
		int count = 0;
		for (Class<?> minion : new Class<?>[] { CubeGuySmallBlue.class, CubeGuySmallBlueb.class,
				CubeGuySmallYellow.class, CubeGuySmallRed.class, CubeGuySmallRedb.class }) {
			count += Arena.all(device, minion).size();
		}
		return count;
	}
}

/*
 * Builds a saved game as a sorted map of key to boxed value, writes it through the editor given to
 * Arena.continueFrom, and continues it. After the rebuilt weapon and item lists are checked,
 * saveGame runs and everything in the preferences named MainActivity is compared with the original
 * map. Map equality compares the boxed values, so each key must come back with the type it was
 * written as: an Integer stays an Integer and a Long stays a Long.
 */
package org.brivinex.edz.gameobjects.creatures;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.brivinex.edz.gameobjects.items.AppleHealthUseableObject;
import org.brivinex.edz.gameobjects.items.Device;
import org.brivinex.edz.gameobjects.items.HealthUseableObject;
import org.brivinex.edz.gameobjects.items.InstantBodyGuardsUseableObject;
import org.brivinex.edz.gameobjects.items.MelonHealthUseableObject;
import org.brivinex.edz.gameobjects.quest.main2.Main2QuestGiver;
import org.brivinex.edz.gameobjects.quest.main3.Main3QuestGiver;
import org.brivinex.edz.gameobjects.quest.specialwaypoints.NextQuestGiverWaypoint;
import org.brivinex.edz.gameobjects.quest.specialwaypoints.WeaponStoreWaypoint;
import org.brivinex.edz.gameobjects.ui.UseableItemButton;
import org.brivinex.edz.gameobjects.ui.WeaponItemButton;
import org.brivinex.game.Arena;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Rules of a saved game: every key the save writes comes back on "continue" and is written again
 * unchanged; saved projectile classes come back as their items.*TakeableWeapon pickups.
 */
@RunWith(RobolectricTestRunner.class)
public class SaveTest {

	/**
	 * Name stems of the projectile classes. Their order is both the saved order and the order the
	 * weapon list is expected to show.
	 */
	private static final String[] WEAPONS = { "ShortRange", "MidRange", "LongRange", "Magnum", "SuperMagnum",
			"Shotgun", "SuperShotgun", "Uzi", "MM9", "MP5", "Destroyer", "Grenade", "SuperGrenade", "Sword",
			"SuperSword" };

	@Test
	public void everySavedKeyRoundTrips() {
		List<String> weapons = new ArrayList<>();
		for (int i = 0; i < WEAPONS.length; i++) {
			// Weapon i gets i + 1 rounds, from 1 for ShortRange to 15 for SuperSword, so every
			// entry carries a different count.
			weapons.add("org.brivinex.edz.gameobjects.projectiles." + WEAPONS[i] + "ProjectileObject=" + (i + 1));
		}
		Map<String, Object> save = new TreeMap<>();
		// Standing where a new hero appears, so nothing moves the hero after the load.
		save.put("heroX", 25400f);
		save.put("heroY", 25140f);
		save.put("life", 95);
		save.put("lifeCap", 150);
		save.put("fireDelay", 1250L);
		save.put("level", 4);
		save.put("xp", 600);
		save.put("coins", 321);
		save.put("armor", 0.25f);
		save.put("weaponEnhancer", 0.5f);
		save.put("weaponsData", String.join(",", weapons));
		save.put("itemsData", AppleHealthUseableObject.class.getName() + "," + MelonHealthUseableObject.class.getName()
				+ "," + HealthUseableObject.class.getName() + "," + InstantBodyGuardsUseableObject.class.getName());
		save.put("questData", WeaponStoreWaypoint.class.getName() + "," + NextQuestGiverWaypoint.class.getName());
		save.put("questData_QuestGiver", Main2QuestGiver.class.getName() + ",");
		save.put("nextQuestGiver", Main3QuestGiver.class.getName());
		save.put("nextQuestGiverX", 24000f);
		save.put("nextQuestGiverY", 25000f);
		for (int i = 0; i < 9; i++) {
			// 3i - 12 gives a distinct friendliness for each group, from -12 for group 0 to 12 for
			// group 8.
			save.put("friendlynessData" + i, 3L * i - 12);
		}
		Device device = Arena.continueFrom(editor -> save.forEach((key, value) -> {
			// Each value goes to the put method of its boxed type. Anything that is not a Float,
			// Integer or Long is cast to String.
			if (value instanceof Float) {
				editor.putFloat(key, (Float) value);
			} else if (value instanceof Integer) {
				editor.putInt(key, (Integer) value);
			} else if (value instanceof Long) {
				editor.putLong(key, (Long) value);
			} else {
				editor.putString(key, (String) value);
			}
		}));

		// Each saved projectile class came back through its pickup, in the saved order.
		List<String> listed = new ArrayList<>();
		// Index 2 holds WeaponItemButton children, one per weapon, in display order.
		for (Object button : device.scene().menuButtons.get(2).getChildren()) {
			listed.add(((WeaponItemButton) button).weaponClass.getSimpleName());
		}
		List<String> expected = new ArrayList<>();
		for (String weapon : WEAPONS) {
			expected.add(weapon + "ProjectileObject");
		}
		assertEquals("the weapon list", expected, listed);
		assertEquals("the item list", 4, device.scene().menuButtons.get(3).getChildren().size());
		assertEquals(InstantBodyGuardsUseableObject.class,
				((UseableItemButton) device.scene().menuButtons.get(3).getChildren().get(3)).useableItem.getClass());

		device.hero().saveGame();
		Map<String, Object> written = new TreeMap<>(RuntimeEnvironment.getApplication()
				.getSharedPreferences("MainActivity", Context.MODE_PRIVATE).getAll());
		// The written preferences hold this key although the test never put it, so it is dropped
		// before the maps are compared.
		written.remove("completedSideQuests");
		assertEquals(save, written);
	}
}

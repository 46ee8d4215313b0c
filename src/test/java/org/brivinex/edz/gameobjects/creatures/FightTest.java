/*
 * Walks the hero through one fight against the running game and checks each step on the HUD
 * labels, the scene's menu buttons and the sounds and music recorded by Audio. The save gives 97
 * xp, a hostile cube group and 3 mid-range rounds, and Arena.rollZeros fixes the rolls, so ammo,
 * health, xp and coin figures can be asserted exactly. Each step depends on the one before: the
 * long-range gun must be picked up and selected before the cube is shot, and its last rounds are
 * fired off before the empty-gun and message checks.
 */
package org.brivinex.edz.gameobjects.creatures;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import entity.GridEntry;
import org.brivinex.edz.gameobjects.creatures.cube.CubeGuySmallBlue;
import org.brivinex.edz.gameobjects.items.CoinUseableObject;
import org.brivinex.edz.gameobjects.items.Device;
import org.brivinex.edz.gameobjects.items.LongRangeTakeableWeapon;
import org.brivinex.edz.gameobjects.items.MidRangeTakeableWeapon;
import org.brivinex.edz.gameobjects.projectiles.LongRangeProjectileObject;
import org.brivinex.edz.gameobjects.projectiles.MidRangeProjectileObject;
import org.brivinex.game.Arena;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import sound.Audio;

/**
 * Pick up weapons, switch to one, shoot a hostile cube dead, level up, collect its coin, shoot the
 * weapon empty, and meet a message that pauses the map.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = Audio.AssetSoundPool.class)
public class FightTest {

	@Test
	public void fight() {
		Audio.listen();
		Arena.rollZeros();
		// Cubes (group 1) are hostile, as in a new game.
		Device device = Arena.continueFrom(save -> save.putInt("xp", 97).putLong("friendlynessData1", -10)
				.putString("weaponsData", MidRangeProjectileObject.class.getName() + "=3"));
		HeroObject hero = device.hero();
		assertTrue("music: the calm playlist plays", device.playUntil(
				() -> Audio.musicPlaying("audio/calm.mp3") || Audio.musicPlaying("audio/forest.mp3"), 5000));

		// HUD labels are their prefix resource (ammo textValue5, coins 6, level 7, life 8) and the value.
		// Walk over a long-range gun and a mid-range gun lying to the right.
		Arena.place(device, LongRangeTakeableWeapon.class, 60, 10);
		Arena.place(device, MidRangeTakeableWeapon.class, 100, 10);
		assertTrue("both guns picked up",
				Arena.walk(device, 30, 0, () -> "textValue58".equals(device.ammo()) && hero.weapons.size() == 2));
		assertEquals("the held mid-range gun gained 5 rounds", MidRangeProjectileObject.class, hero.projectileClass);
		assertTrue("sound: loading a gun", Audio.effectPlayed("audio/loadgun.mp3"));

		// Choose the second gun from the weapon list.
		device.tap(22.5f, 197.5f);
		device.frame();
		device.tap(67.5f + 45, 197.5f);
		device.frame();
		assertEquals("switched to the long-range gun", LongRangeProjectileObject.class, hero.projectileClass);
		assertEquals("the HUD shows its 5 rounds", "textValue55", device.ammo());

		// A hostile cube 150 to the right takes two long-range shots (15 each of its 30).
		AbstractPathMovingObject cube = (AbstractPathMovingObject) Arena.place(device, CubeGuySmallBlue.class, 150, 0);
		// Cleared so that the shot and hit sounds asserted next come from this shot only.
		Audio.clearEffects();
		Arena.shootAt(device, cube);
		assertEquals("ammo falls", "textValue54", device.ammo());
		assertTrue("sound: the long-range shot", Audio.effectPlayed("audio/pistol3.mp3"));
		// One long-range hit takes 15 of the cube's 30 health, so a health of exactly 15 means one
		// hit landed.
		assertTrue("the shot hits and damages the cube", device.playUntil(() -> cube.health == 15, 3000));
		assertTrue("sound: the hit", Audio.effectPlayed("audio/squish.mp3"));
		// Time passes before the second shot, which takes the remaining 15.
		device.play(600);
		Arena.shootAt(device, cube);
		assertTrue("the second shot kills it", device.playUntil(() -> cube.dead, 3000));

		// Its 3 xp take the hero from 97 to the level 2 threshold of 100.
		assertEquals("level and xp on the HUD", "textValue72 (100xp)", device.level());
		assertEquals("the level-up message", "textValue27", device.message());
		assertTrue("music: level-up", device.playUntil(() -> Audio.musicPlaying("audio/levelup.mp3"), 5000));

		// The dead cube drops a coin where it fell; walk onto it.
		assertTrue("the cube is gone", device.playUntil(() -> cube.gridEntry == null, 10000));
		GridEntry coin = Arena.find(device, CoinUseableObject.class);
		assertTrue("it dropped a coin", coin != null);
		assertTrue("coins rise by the coin's 10",
				Arena.walk(device, coin.posX > hero.left ? 30 : -30, 0, () -> "textValue627".equals(device.coins())));

		// Shoot the long-range gun empty; then it no longer fires.
		for (int left = 3; left > 0; left--) {
			device.play(600);
			device.tap(700, 100);
			device.frame();
		}
		assertEquals("the gun is empty", "textValue50", device.ammo());
		// Of the two guns, one button is left in the weapon list once the empty long-range gun
		// leaves it.
		assertEquals("its button leaves the weapon list", 1, device.scene().menuButtons.get(2).getChildren().size());
		device.play(600);
		Audio.clearEffects();
		device.tap(700, 100);
		device.frame();
		assertTrue("an empty gun does not fire", Audio.effectPlayed("audio/nofire.mp3"));
		assertFalse("no shot sound", Audio.effectPlayed("audio/pistol3.mp3"));

		// The empty item list shows a message and pauses the map until dismissed.
		device.tap(22.5f, 142.5f);
		device.frame();
		assertEquals("the message shows", "textValue813", device.message());
		assertTrue("the map is paused", device.scene().isMapPaused());
		device.tap(400, 240);
		device.frame();
		// This tap falls inside the message's first second, so the map stays paused.
		// Device.dismiss waits 1100 ms before its own tap.
		assertTrue("a tap within a second does not dismiss it", device.scene().isMapPaused());
		device.dismiss();
		assertFalse("the message is dismissed", device.scene().isMapPaused());
		assertEquals("", device.message());
	}
}

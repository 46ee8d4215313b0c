/*
 * Walks the Options list dialog. Its first item flips GameMusic.musicEnabled, its second flips
 * soundEnabled, and its third switches the scene into map mode and back again. Options is reopened
 * before every pick because each pick acts on the newest dialog. The test ends by checking that
 * About shows a dialog.
 */
package org.brivinex.edz.gameobjects.items;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.brivinex.game.GameMusic;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OptionsTest {

	@Test
	public void optionsToggleMusicSoundAndMapMode() {
		Device device = Device.licensed();
		// The flag is read first, so the check holds whichever way it started.
		boolean music = GameMusic.musicEnabled;
		Menus.choose(device.game, "Options");
		Menus.item(0);
		assertEquals("music", !music, GameMusic.musicEnabled);
		boolean sound = GameMusic.soundEnabled;
		Menus.choose(device.game, "Options");
		Menus.item(1);
		assertEquals("sound", !sound, GameMusic.soundEnabled);
		Menus.choose(device.game, "Options");
		Menus.item(2);
		assertTrue("map mode", device.scene().isMapMode());
		Menus.choose(device.game, "Options");
		Menus.item(2);
		assertFalse("back to the default mode", device.scene().isMapMode());
		Menus.choose(device.game, "About");
		assertTrue(Menus.dialog().isShowing());
	}
}

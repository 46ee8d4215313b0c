/*
 * Commits a saved life so that a saved game exists, then starts the game. The ad view and no-ad
 * button must stay hidden while the continue/new question shows, and appear once menu item 0 is
 * tapped.
 */
package org.brivinex.edz.gameobjects.items;

import static org.junit.Assert.assertEquals;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

	@Test
	public void adsHideWhileAMessageShows() {
		Device.save()
				.putInt("life", 100).commit();
		Device device = Device.licensed();
		// The continue/new question is up: no ad over it.
		assertEquals(View.GONE, device.game.adView.getVisibility());
		assertEquals(View.GONE, device.game.noAdButton.getVisibility());
		device.menuItem(0);
		assertEquals(View.VISIBLE, device.game.adView.getVisibility());
		assertEquals(View.VISIBLE, device.game.noAdButton.getVisibility());
	}
}

/*
 * Runs one device frame by frame for a wall-clock span and prints a timed line each time the
 * screen's description differs from the last one printed. The output is a change log rather than a
 * line per frame.
 */
package org.brivinex.edz.gameobjects.items;

import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the game as a device would and prints what the screen shows as it changes. Run with
 * mvn -B test -Dtest=Play [-Dplay.seconds=N]; it is not part of the test run.
 */
@RunWith(RobolectricTestRunner.class)
public class Play {

	@Test
	public void play() throws InterruptedException {
		Device device = new Device(false);
		long start = System.currentTimeMillis();
		// play.seconds defaults to 70, which gives end = start + 70000 ms.
		long end = start + Long.getLong("play.seconds", 70) * 1000;
		String shown = "";
		while (System.currentTimeMillis() < end) {
			device.frame();
			String screen = describe(device.game);
			if (!screen.equals(shown)) {
				System.out.printf("%6.1f s  %s%n", (System.currentTimeMillis() - start) / 1000f, screen);
				shown = screen;
			}
			// The 40 ms pause caps the loop at about 25 frames a second.
			Thread.sleep(40);
		}
	}

	/**
	 * The description is built from the title image's resource entry name, or none when the image
	 * is hidden or has no drawable, then the status text and four HUD labels. Any change in these
	 * prints a new line.
	 */
	private static String describe(GameActivity game) {
		GameMessageHandler hud = GameActivity.scoreBoard;
		ImageView title = hud.titleImage;
		String image = title.getVisibility() == View.VISIBLE && title.getDrawable() != null
				? game.getResources().getResourceEntryName(shadowOf(title.getDrawable()).getCreatedFromResId())
				: "none";
		return "title image: " + image + " | message: " + hud.statusLabel.getText() + " | HUD: "
				+ hud.lifeLabel.getText() + " / " + hud.levelLabel.getText() + " / "
				+ hud.ammoLabel.getText() + " / " + hud.coinsLabel.getText();
	}
}

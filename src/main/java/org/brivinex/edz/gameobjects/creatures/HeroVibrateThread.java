/*
 * Runs a timed sequence for the hero on its own thread. It stops and locks the hero, refills its
 * health, pulses the vibrator five times a second apart, then unlocks and releases the hero and
 * resets its last damage time.
 */
package org.brivinex.edz.gameobjects.creatures;

import android.content.Context;
import android.os.Vibrator;
import android.util.Log;

import org.brivinex.edz.gameobjects.items.GameActivity;

final class HeroVibrateThread extends Thread {

	private HeroObject hero;

	HeroVibrateThread(HeroObject hero) {
		super();
		this.hero = hero;
	}

	@Override
	public final void run() {
		hero.vibrateDisabled = true;
		hero.setDestination(hero.left, hero.top);
		hero.movementLocked = true;
		hero.refillHealth();

		// Strength runs from 5 down to 1, giving pulses of 175, 140, 105, 70 and 35 ms, each
		// played twice with a 200 ms gap. The -1 means the pattern does not repeat.
		for (int strength = 5; strength > 0; strength--) {

			((Vibrator) GameActivity.scoreBoard.getGame().getSystemService(Context.VIBRATOR_SERVICE)).vibrate(new long[] { 0, strength * 35, 200, strength * 35 }, -1);

			try {
				Thread.sleep(1000);
			} catch (InterruptedException e) {
				Log.e("edz", "vibrate resting", e);
			}
		}

		hero.release();
		hero.movementLocked = false;
		hero.vibrateDisabled = false;

		HeroObject.resetLastDamageTime(hero);
	}
}

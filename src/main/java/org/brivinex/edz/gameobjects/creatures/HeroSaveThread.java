/*
 * Thread that holds a hero and calls its saveGame() when run.
 */
package org.brivinex.edz.gameobjects.creatures;

/**
 * Runs hero.saveGame() on its own thread, so the caller does not wait for it.
 */
final class HeroSaveThread extends Thread {

	private HeroObject hero;

	HeroSaveThread(HeroObject hero) {
		super();
		this.hero = hero;
	}

	@Override
	public final void run() {
		// Runs on the new thread only when the thread is started with start().
		hero.saveGame();
	}
}

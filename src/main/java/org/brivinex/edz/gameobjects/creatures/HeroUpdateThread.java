package org.brivinex.edz.gameobjects.creatures;

/**
 * Runs hero.saveGame() on its own thread, so the caller does not wait for it.
 */
final class HeroUpdateThread extends Thread {

	private HeroObject hero;

	HeroUpdateThread(HeroObject hero) {
		super();
		this.hero = hero;
	}

	@Override
	public final void run() {
		hero.saveGame();
	}
}

/*
 * Fails a license request through handleFailure, then removes it from the checker's pending set,
 * which can unbind the service.
 */
package org.brivinex.edz.gameobjects.items;

final class ResponseDispatchRunnable implements Runnable {

	private TimedCallback task;

	ResponseDispatchRunnable(TimedCallback task) {
		this.task = task;
	}

	@Override
	public final void run() {
		this.task.weapon.handleFailure(this.task.listener);
		LicenseChecker.removeRequestFrom(this.task.weapon,
				this.task.listener);
	}
}

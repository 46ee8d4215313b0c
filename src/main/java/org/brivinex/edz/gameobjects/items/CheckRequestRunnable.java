/*
 * Delivers a license response to its request's listener, but only while that request is still
 * pending in the checker. It cancels the request's timeout first and hands the checker's public
 * key to the listener with the response id, key and digest. Then it removes the request, which can
 * unbind the service once nothing is pending.
 */
package org.brivinex.edz.gameobjects.items;

final class CheckRequestRunnable implements Runnable {

	private TimedCallback handler;
	private final int requestId;
	private final String requestKey;
	private final String requestDigest;

	CheckRequestRunnable(TimedCallback handler, int requestId,
			String requestKey, String requestDigest) {
		this.handler = handler;
		this.requestId = requestId;
		this.requestKey = requestKey;
		this.requestDigest = requestDigest;
	}

	@Override
	public final void run() {
		// A request already removed, for example by ResponseDispatchRunnable, gets no second
		// response here.
		if (this.handler.weapon.pendingRequests
				.contains(this.handler.listener)) {
			TimedCallback.cancelTimeout(this.handler);

			this.handler.listener.a(this.handler.weapon.publicKey,
					this.requestId, this.requestKey, this.requestDigest);

			LicenseChecker.removeRequestFrom(this.handler.weapon,
					this.handler.listener);
		}
	}
}

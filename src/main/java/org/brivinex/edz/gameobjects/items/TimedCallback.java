/*
 * Pairs a LicenseChecker with a listener and guards them with a timeout. Construction schedules a
 * ResponseDispatchRunnable on the checker's handler for 10000 ms later, and cancelTimeout removes
 * it. A call to a reposts its three arguments to the same handler inside a CheckRequestRunnable.
 */
package org.brivinex.edz.gameobjects.items;

final class TimedCallback
      extends c.u {
    final LicenseChecker weapon;
    final c.c_2        listener;
    Runnable            timeoutTask;

    public TimedCallback(LicenseChecker weapon, c.c_2 listener) {
        this.weapon = weapon;
        this.listener = listener;
        this.timeoutTask = new ResponseDispatchRunnable(this);
        // The timeout starts as soon as the object exists; unless cancelTimeout runs first, the
        // runnable fires 10 s later.
        weapon.handler.postDelayed(this.timeoutTask, 10000L);
    }

    /**
     * Removes the pending timeout task from the handler.
     */
    static void cancelTimeout(TimedCallback callback) {
        callback.weapon.handler.removeCallbacks(callback.timeoutTask);
    }

    /**
     * Posts the received result to the handler.
     */
    @Override
    public final void a(final int reason, final String signedData,
                        final String signature) {
        // Posting runs the handling on the handler's thread rather than the thread that delivered
        // the result.
        weapon.handler.post(new CheckRequestRunnable(this, reason, signedData, signature));
    }
}

/*
 * A dialog listener that ignores which button was pressed: it records a "cheat" analytics event,
 * then calls GameActivity.activateCheat on the game given at construction.
 */
package org.brivinex.edz.gameobjects.items;

import android.content.DialogInterface;

final class CheatClickListener implements DialogInterface.OnClickListener {
    private GameActivity game;

    CheatClickListener(final GameActivity game) {
        super();
        this.game = game;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Tracking
        this.game.analyticsTracker.trackEvent("cheat", "yes", "yes", 0);
        GameActivity.activateCheat(this.game);
    }
}

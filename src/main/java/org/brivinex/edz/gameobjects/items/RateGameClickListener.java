/*
 * A dialog listener that ignores which button was pressed: it records a "rateGame" analytics
 * event, then calls GameActivity.openRatePage for the game given at construction.
 */
package org.brivinex.edz.gameobjects.items;

import android.content.DialogInterface;

final class RateGameClickListener implements DialogInterface.OnClickListener {
    private GameActivity game;

    RateGameClickListener(final GameActivity game) {
        super();
        this.game = game;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Tracking
        game.analyticsTracker.trackEvent("rateGame", "Yes", "Yes", 0);
        GameActivity.openRatePage(game);
    }
}

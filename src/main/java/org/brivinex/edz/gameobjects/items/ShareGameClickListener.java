/*
 * Handles a share dialog by button index. Button 0 passes choice 1 to
 * GameActivity.handleShareChoice. Button 1 records "MaybeLater" and finishes the activity. Button
 * 2 records "DontAskAgain", calls GameActivity.neverAskAgain, then finishes. Any other index does
 * nothing.
 */
package org.brivinex.edz.gameobjects.items;

import android.content.DialogInterface;

import org.brivinex.edz_free.R;

final class ShareGameClickListener implements DialogInterface.OnClickListener {
    private GameActivity game;

    ShareGameClickListener(final GameActivity game) {
        super();
        this.game = game;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if (which == 0) {
            GameActivity.handleShareChoice(this.game, 1);
        } else if (which == 1) {
            // Tracking
            game.analyticsTracker.trackEvent("shareGame", "MaybeLater", GameActivity.getStringById(R.string.textValue17), 1);
            game.finish();
        } else if (which == 2) {
            // Tracking
            game.analyticsTracker.trackEvent("shareGame", "DontAskAgain", GameActivity.getStringById(R.string.textValue18), 2);
            GameActivity.neverAskAgain();
            game.finish();
        }
    }
}

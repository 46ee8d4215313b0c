package org.brivinex.edz.gameobjects.items;

import android.content.DialogInterface;

/**
 * Every button is logged as a yes and opens the rate page; which is not checked.
 */
final class RateGameClickListener implements DialogInterface.OnClickListener {
    private GameActivity weapon;

    RateGameClickListener(final GameActivity weapon) {
        super();
        this.weapon = weapon;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Tracking
        weapon.analyticsTracker.a("rateGame", "Yes", "Yes", 0);
        GameActivity.openRatePage(weapon);
    }
}

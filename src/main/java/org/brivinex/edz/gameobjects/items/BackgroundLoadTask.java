/*
 * Runs GameActivity.startLicenseCheck as this LoadingTask's work step and returns no result. If
 * the task is cancelled, it calls GameActivity.dismissLoading on the game held by its
 * FeedbackClickListener owner.
 */
package org.brivinex.edz.gameobjects.items;

import android.app.Activity;

import pathfinding.LoadingTask;

final class BackgroundLoadTask extends LoadingTask {
    private FeedbackClickListener owner;

    BackgroundLoadTask(FeedbackClickListener owner, Activity context) {
        super(context);
        this.owner = owner;
    }

    @Override
    protected final Object work() {
        GameActivity.startLicenseCheck();
        return null;
    }

    @Override
    protected final void onCancelled() {
        super.onCancelled();
        GameActivity.dismissLoading(this.owner.game);
    }
}

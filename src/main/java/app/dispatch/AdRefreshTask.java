package app.dispatch;

import android.app.Activity;

import app.session.ActivityListener;

/**
 * Runs a task for an ad. Kind 5 runs it when the activity that showed a full-screen ad is back in
 * front, which ends the ad even if its network never reported the close.
 */
public final class AdRefreshTask implements Runnable, ActivityListener {
    public final Runnable task;
    public final int kind;

    public AdRefreshTask(Runnable task, int kind) {
        this.task = task;
        this.kind = kind;
    }

    @Override
    public void run() {
        task.run();
    }

    @Override
    public void onActivityReturned(Activity activity) {
        run();
    }
}

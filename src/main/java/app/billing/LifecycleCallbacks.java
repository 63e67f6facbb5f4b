package app.billing;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import app.core.ConnectivityMonitor;
import app.session.ActivityListener;

/**
 * Activity callbacks of a ConnectivityMonitor watching one activity (kind 3): once that activity
 * has left the front and comes back, the monitor's listener is told, and the watch ends.
 */
public final class LifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
    public final ConnectivityMonitor monitor;
    public final int kind;
    private boolean paused;

    public LifecycleCallbacks(ConnectivityMonitor monitor, int kind) {
        this.monitor = monitor;
        this.kind = kind;
    }

    @Override
    public void onActivityPaused(Activity activity) {
        if (activity == monitor.subject) {
            paused = true;
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        if (kind != 3 || activity != monitor.subject || !paused) {
            return;
        }
        activity.getApplication().unregisterActivityLifecycleCallbacks(this);
        ((ActivityListener) monitor.data).onActivityReturned(activity);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (activity == monitor.subject) {
            activity.getApplication().unregisterActivityLifecycleCallbacks(this);
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}

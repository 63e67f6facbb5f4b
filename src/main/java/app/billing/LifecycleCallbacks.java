package app.billing;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.f1_2;

import app.core.ConnectivityMonitor;
import app.session.ActivityListener;

/**
 * Activity callbacks of a ConnectivityMonitor watching one activity (kind 3): once that activity
 * has left the front and comes back, the monitor's listener is told, and the watch ends.
 * Kind 0 keeps the activity in front in frontActivity (the purchase state shows results there):
 * set when an AppCompatActivity resumes, cleared when it pauses or goes.
 */
public final class LifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
    public final ConnectivityMonitor monitor;
    public final f1_2 frontActivity;
    public final int kind;
    private boolean paused;

    public LifecycleCallbacks(ConnectivityMonitor monitor, int kind) {
        this.monitor = monitor;
        this.frontActivity = null;
        this.kind = kind;
    }

    public LifecycleCallbacks(f1_2 frontActivity, int kind) {
        this.monitor = null;
        this.frontActivity = frontActivity;
        this.kind = kind;
    }

    @Override
    public void onActivityPaused(Activity activity) {
        if (kind == 0) {
            clearFront(activity);
            return;
        }
        if (activity == monitor.subject) {
            paused = true;
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        if (kind == 0) {
            if (activity instanceof AppCompatActivity) {
                frontActivity.k(activity);
            }
            return;
        }
        if (kind != 3 || activity != monitor.subject || !paused) {
            return;
        }
        activity.getApplication().unregisterActivityLifecycleCallbacks(this);
        ((ActivityListener) monitor.data).onActivityReturned(activity);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (kind == 0) {
            clearFront(activity);
            return;
        }
        if (activity == monitor.subject) {
            activity.getApplication().unregisterActivityLifecycleCallbacks(this);
        }
    }

    private void clearFront(Activity activity) {
        if (frontActivity.d() == activity) {
            frontActivity.k(null);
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

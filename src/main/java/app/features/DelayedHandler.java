package app.features;

import android.os.Handler;

import runnables.DelayedRunnable;

import wp.a_2;

public final class DelayedHandler {
    public a_2 callback;
    public Handler handler;

    /**
     * Tracks whether the runnable is currently posted.
     */
    public boolean posted;

    /**
     * Created once per instance and bound to this handler.
     */
    public final DelayedRunnable runnable = new DelayedRunnable(this, 6);

}

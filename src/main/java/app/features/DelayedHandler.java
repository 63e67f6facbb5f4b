/*
 * Holds a callback, a Handler, a posted flag and one DelayedRunnable built for this instance with
 * code 6.
 */
package app.features;

import android.os.Handler;

import runnables.DelayedRunnable;

import kotlin.jvm.functions.Function0;

public final class DelayedHandler {
    public Function0 callback;
    public Handler handler;

    public boolean posted;

    public final DelayedRunnable runnable = new DelayedRunnable(this, 6);

}

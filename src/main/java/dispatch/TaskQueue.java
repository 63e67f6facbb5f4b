package dispatch;

import android.os.Handler;
import android.os.Looper;

/**
 * Delivers one load outcome on the main thread: either the result posted by the network, or the
 * timeout scheduled when the load started, whichever comes first.
 */
public final class TaskQueue {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final long timeoutMs;
    private Runnable timeout;
    private boolean done;

    public TaskQueue(int timeoutSeconds) {
        this.timeoutMs = timeoutSeconds * 1000L;
    }

    public synchronized void schedule(final Runnable onTimeout) {
        if (done) return;
        timeout = () -> {
            synchronized (TaskQueue.this) {
                if (done) return;
                done = true;
            }
            onTimeout.run();
        };
        handler.postDelayed(timeout, timeoutMs);
    }

    public synchronized void post(Runnable outcome) {
        if (done) return;
        done = true;
        if (timeout != null) handler.removeCallbacks(timeout);
        handler.post(outcome);
    }
}

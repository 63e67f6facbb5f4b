package timer;

import android.os.Handler;
import android.os.Looper;

import videoevents.VideoEventListener;

/**
 * Pausable countdown of an in-house ad screen: reports the whole seconds left each second and
 * completes when the time is used up. Once cancelled (the user clicked through) it completes at
 * the next start instead of counting on.
 */
public final class CountdownTimer {
    private static final long TICK_MS = 1000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final VideoEventListener listener;
    private long remainingMs;
    private boolean running;
    private boolean started;
    private boolean done;
    public boolean cancelled;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (!running) return;
            remainingMs -= TICK_MS;
            if (remainingMs <= 0) {
                finish();
            } else {
                listener.onProgress(remainingMs / TICK_MS);
                handler.postDelayed(this, TICK_MS);
            }
        }
    };

    public CountdownTimer(long durationMs, VideoEventListener listener) {
        this.remainingMs = durationMs;
        this.listener = listener;
    }

    public void start() {
        if (done || running) return;
        if (cancelled) {
            finish();
            return;
        }
        running = true;
        if (started) {
            listener.onResume();
        } else {
            started = true;
            listener.onStart();
        }
        listener.onProgress((remainingMs + TICK_MS - 1) / TICK_MS);
        handler.postDelayed(tick, TICK_MS);
    }

    public void pause() {
        if (!running) return;
        running = false;
        handler.removeCallbacks(tick);
        listener.onStop();
    }

    private void finish() {
        running = false;
        done = true;
        handler.removeCallbacks(tick);
        listener.onComplete();
    }
}

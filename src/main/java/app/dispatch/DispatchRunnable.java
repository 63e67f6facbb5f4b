package app.dispatch;

import java.util.concurrent.Executor;

/**
 * Runs one deferred call; kind selects it. Kind 12: a timer fired, so the task (second) goes to
 * its serializing executor (first) to run in turn; third is the task it wraps.
 */
public final class DispatchRunnable implements Runnable {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public DispatchRunnable(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 12) {
            ((Executor) first).execute((Runnable) second);
        }
    }
}

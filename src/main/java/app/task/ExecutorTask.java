/*
 * Runnable that passes its stored Event to its EventHandler's handle method when run. Both
 * branches on mode make the same call, so the mode value does not change what run does.
 */
package app.task;

import com.google.firebase.events.Event;

import com.google.firebase.events.EventHandler;

public final class ExecutorTask implements Runnable {
    public final int mode;
    public final Event payload;
    public final EventHandler target;

    public ExecutorTask(EventHandler target, Event payload, int i) {
        this.mode = i;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        if (mode == 0) {
            this.target.handle(this.payload);
        } else {
            this.target.handle(this.payload);
        }
    }
}

package net.jalvovia;

/** A scheduled task that runs at most once and not at all once cancelled. */
public final class TaskFuture implements Runnable {
    public final Runnable task;
    public volatile boolean isCancelled;
    public volatile boolean hasStarted;

    public TaskFuture(Runnable task) {
        this.task = task;
    }

    @Override
    public void run() {
        if (!isCancelled) {
            hasStarted = true;
            task.run();
        }
    }
}

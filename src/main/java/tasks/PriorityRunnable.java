package tasks;

import executor.NamedThreadFactory;

/**
 * Runs a task on a thread of an executor's thread factory. Kind 23: whatever the task throws goes
 * to the factory's error handler.
 */
public final class PriorityRunnable implements Runnable {
    public final int kind;
    public final Object owner;
    public final Runnable task;

    public PriorityRunnable(int kind, Object owner, Runnable task) {
        this.kind = kind;
        this.owner = owner;
        this.task = task;
    }

    @Override
    public void run() {
        if (kind != 23) {
            task.run();
            return;
        }
        try {
            task.run();
        } catch (Throwable t) {
            ((NamedThreadFactory) owner).errorHandler.handleError(t);
        }
    }
}

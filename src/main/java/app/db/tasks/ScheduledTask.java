package app.db.tasks;

import java.util.concurrent.ScheduledFuture;

import net.jalvovia.TaskFuture;

/** Handle of a task scheduled on a serializing executor (kind 0): cancel stops it if not yet run. */
public final class ScheduledTask {
    public final TaskFuture task;
    public final ScheduledFuture<?> future;
    public final int kind;

    public ScheduledTask(TaskFuture task, ScheduledFuture<?> future, int kind) {
        this.task = task;
        this.future = future;
        this.kind = kind;
    }

    public void cancel() {
        task.isCancelled = true;
        future.cancel(false);
    }

    /** True while the task has neither started nor been cancelled. */
    public boolean isPending() {
        return !(task.hasStarted || task.isCancelled);
    }
}

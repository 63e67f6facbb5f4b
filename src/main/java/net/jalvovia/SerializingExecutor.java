package net.jalvovia;

import net.jalvovia.core.ChannelUncaughtHandler;

import app.db.tasks.ScheduledTask;
import app.dispatch.DispatchRunnable;
import app.looping.AdsLoader;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Runs submitted tasks one at a time, in submission order, on whichever caller thread claims the
 * runner slot.
 */
public final class SerializingExecutor implements Executor {

    public final ConcurrentLinkedQueue<Runnable> queue = new ConcurrentLinkedQueue<>();
    public final Thread.UncaughtExceptionHandler uncaughtHandler;

    public SerializingExecutor(ChannelUncaughtHandler uncaughtHandler) {
		this.uncaughtHandler = uncaughtHandler;
	}
    // The thread currently draining the queue, or null when none is.
    public final AtomicReference<Thread> runner = new AtomicReference<>();
    /**
     * Check that the current thread is the one that this SynchronizationContext operates on.
     */
    public void checkIsRunner() {
		AdsLoader.checkState(Thread.currentThread() == runner.get(),
				"Not called from the SynchronizationContext");
	}
    public void enqueue(Runnable runnable) {
		AdsLoader.checkNotNull(runnable, "runnable is null");
		queue.add(runnable);
	}
    /**
     * Run all tasks in the queue in the current thread, and mark this context as running. Upon method
     * exit, if there are more new tasks available, they will be executed in the current thread as
     * well.
     *
     * <p>Calling this method when it is already running is effectively no-op.
     */
    public void drainQueue() {
        drain:
        while (true) {
			AtomicReference<Thread> runner = this.runner;
			Thread thread = Thread.currentThread();
			// Retries the claim while runner is free. If another thread holds it, that thread
			// checks the queue again after releasing.
			do {
				// Only the thread that sets runner from null drains. Other threads return, and
				// their tasks run on that thread.
				if (runner.compareAndSet(null, thread)) {
					try {
						do {
							Runnable task = queue.poll();
							if (task == null) {
								break;
							}
							try {
								task.run();
							} catch (Throwable t) {
								// A failing task goes to the handler so that later tasks still
								// run.
								uncaughtHandler.uncaughtException(Thread.currentThread(), t);
							}
						} while (true);
					} finally {
						// Released in finally so a later caller can drain even if the handler
						// throws.
						runner.set(null);
					}
					// A task queued after the last poll but before runner was cleared would be
					// stranded, so the queue is rechecked and draining restarts.
					if (queue.isEmpty()) {
						return;
					}
					continue drain;
				}
			} while (runner.get() == null);
			return;
		}
    }

    @Override
	public void execute(Runnable r) {
        enqueue(r);
        drainQueue();
    }
    public ScheduledTask schedule(final Runnable task, long delay, TimeUnit unit,
                                  ScheduledExecutorService timerService) {
        final TaskFuture taskFuture = new TaskFuture(task);
        ScheduledFuture<?> scheduledFuture = timerService.schedule(
                new DispatchRunnable(this, taskFuture, task, 12),
                delay, unit);
        return new ScheduledTask(taskFuture, scheduledFuture, 0);
    }
}

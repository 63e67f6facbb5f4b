/*
 * ThreadFactory that delegates thread creation, wraps each task first, and gives each thread a
 * numbered name.
 */
package executor;

import androidx.work.d0_2;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

import tasks.PriorityRunnable;
import threading.DefaultThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
    public final ThreadFactory delegate;
    public final boolean daemon;
    public final ErrorHandler errorHandler;
    public final String name;
    public final AtomicInteger threadCount = new AtomicInteger();

    public NamedThreadFactory(DefaultThreadFactory defaultThreadFactory, String name, boolean daemon) {
        // The shared default handler is used for every instance; the constructor takes no handler.
        d0_2 errorHandler = ErrorHandler.defaultHandler;
        this.delegate = defaultThreadFactory;
        this.name = name;
        this.errorHandler = errorHandler;
        this.daemon = daemon;
    }

    @Override // java.util.concurrent.ThreadFactory
    public final Thread newThread(Runnable runnable) {
        // The task is wrapped in a PriorityRunnable that also receives this factory, so the
        // delegate's thread runs the wrapper, not the raw runnable.
        Thread thread = this.delegate.newThread(new PriorityRunnable(23, this, runnable));
        // Gives names such as "glide-disk-thread-0", then 1 and so on. The atomic counter keeps
        // the numbers distinct under concurrent calls.
        thread.setName("glide-" + this.name + "-thread-" + this.threadCount.getAndIncrement());
        return thread;
    }
}

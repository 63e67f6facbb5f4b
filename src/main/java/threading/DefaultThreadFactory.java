package threading;

import android.os.Process;

import java.util.concurrent.ThreadFactory;

/** Makes background threads that run at background priority, a little above the lowest. */
public final class DefaultThreadFactory implements ThreadFactory {
    @Override
    public Thread newThread(final Runnable runnable) {
        return new Thread(() -> {
            Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND + Process.THREAD_PRIORITY_MORE_FAVORABLE);
            runnable.run();
        });
    }
}

/*
 * Thread that lowers its own scheduling priority before running its task.
 */
package executor;

import android.os.Process;

public final class PriorityThread extends Thread {
    @Override // java.lang.Thread, java.lang.Runnable
    public final void run() {
        // Set inside run so it applies to the new thread, not its creator. On Android, 9 is a
        // lower priority than the default 0.
        Process.setThreadPriority(9);
        super.run();
    }

    public PriorityThread(Runnable runnable) {
        super(runnable);
    }
}

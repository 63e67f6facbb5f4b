package app.ads2;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The crash reporter's core: the time it started, its worker threads and the log of breadcrumbs
 * written into the next report (the latest MAX_LOG_ENTRIES entries).
 */
public final class ReportingCore {
    public static final int MAX_LOG_ENTRIES = 64;

    public final long startTime = System.currentTimeMillis();
    public final Workers workers = new Workers();
    private final Deque<String> log = new ArrayDeque<>();

    /** Adds one entry, timestamp in milliseconds since startTime. */
    public synchronized void writeToLog(long timestamp, String message) {
        log.addLast(timestamp + " " + message);
        while (log.size() > MAX_LOG_ENTRIES) {
            log.removeFirst();
        }
    }

    /** The worker threads; common runs the ordinary background work one task at a time. */
    public static final class Workers {
        public final ExecutorService common = Executors.newSingleThreadExecutor();
    }
}

package app.ads2;

/**
 * Work handed to a reporting core's worker. Kind 0 writes message into the core's log at
 * timestamp.
 */
public final class CoreTask implements Runnable {
    public final ReportingCore core;
    public final long timestamp;
    public final String message;
    public final int kind;

    public CoreTask(ReportingCore core, long timestamp, String message, int kind) {
        this.core = core;
        this.timestamp = timestamp;
        this.message = message;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) {
            core.writeToLog(timestamp, message);
        }
    }
}

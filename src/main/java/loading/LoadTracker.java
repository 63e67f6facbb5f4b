package loading;

/**
 * Progress of a batch of loads: how many are still queued and running, and whether the batch is
 * done.
 */
public final class LoadTracker {
    public int pendingCount;
    public int activeCount;
    public boolean allQueued;
    public boolean running;
    public boolean finished;
}

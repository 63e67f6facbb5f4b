package concurrency;

/**
 * Records whether its task has run.
 */
public final class TaskGate {
    public boolean executed;
}

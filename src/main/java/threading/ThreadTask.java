package threading;

/**
 * Work posted on a thread on behalf of a source; kind 1 runs the given step for it.
 */
public final class ThreadTask implements Runnable {
    public final Object source;
    public final Runnable step;
    public final int kind;

    public ThreadTask(Object source, Runnable step, int kind) {
        this.source = source;
        this.step = step;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1 && step != null) {
            step.run();
        }
    }
}

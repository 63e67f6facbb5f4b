package tracing;

/**
 * A tracing span around one unit of work. Tracing is not recorded: begin opens the shared scope
 * and current is that scope.
 */
public final class TraceScope {
    public static final TraceScope current = new TraceScope();

    private TraceScope() {
    }

    public static TraceScope begin() {
        return current;
    }
}

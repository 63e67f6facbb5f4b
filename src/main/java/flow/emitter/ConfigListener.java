package flow.emitter;

/** A filter: whether a value passes it, and the details it reports for a match. */
public interface ConfigListener {
    boolean matches(Object value);

    Object details();
}

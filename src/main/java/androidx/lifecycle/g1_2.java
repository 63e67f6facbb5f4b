package androidx.lifecycle;

public interface g1_2 {
    /**
     * Receives each value that a source forwards, as d1_2 does.
     */
    void d(Object value);
}

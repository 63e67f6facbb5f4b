package androidx.lifecycle;

public interface g1_2<T> extends Observer<T> {
    /**
     * Receives each value that a source forwards, as d1_2 does.
     */
    void d(T value);

    @Override
    default void onChanged(T value) {
        d(value);
    }
}

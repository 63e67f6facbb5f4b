package androidx.lifecycle;

public enum d0_2 {
    DESTROYED,
    INITIALIZED,
    CREATED,
    STARTED,
    RESUMED;

    /**
     * True when this state is at or after the given one, e.g. RESUMED.a(STARTED).
     */
    public final boolean a(d0_2 state) {
        return compareTo(state) >= 0;
    }
}

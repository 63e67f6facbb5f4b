package countdown;

/** Ticks of the in-house ads' close countdown, then its end. */
public interface CountdownListener {
    /** Seconds left. */
    void onTick(long value);

    void onComplete();
}

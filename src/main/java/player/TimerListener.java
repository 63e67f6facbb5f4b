package player;

/** Countdown callbacks of the in-house ad screens. */
public interface TimerListener {
    void onStarted();

    /** Whole seconds left. */
    void updateCountdown(long sec);

    void onComplete();

    /** The countdown was stopped before it ran out. */
    void onCancelled();

    /** A timed wait (such as an impression timer) has run its full length. */
    void onFinish();
}

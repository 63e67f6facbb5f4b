package player;

/** Countdown callbacks of the in-house ad screens. */
public interface TimerListener {
    void onStarted();

    /** Whole seconds left. */
    void updateCountdown(long sec);

    void onComplete();
}

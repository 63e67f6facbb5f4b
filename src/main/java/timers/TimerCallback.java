package timers;

/** Told when an in-app message's display timer runs out. */
public interface TimerCallback {
    void onFinish();
}

package callbacks;

/** Callbacks of an in-app message on display. */
public interface DisplayCallbacks {
    /** The message has been on screen long enough to count as seen. */
    void onImpression();
}

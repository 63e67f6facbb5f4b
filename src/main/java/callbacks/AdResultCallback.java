package callbacks;

/**
 * Receives the result of a load: the loaded ad, or null when none could be had.
 */
public interface AdResultCallback {
    void invoke(Object result);
}

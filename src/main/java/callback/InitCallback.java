package callback;

/**
 * Told once when a network's SDK has finished initializing, or failed to.
 */
public interface InitCallback {
    void onInitSuccess();

    void onInitFailed(String error);
}

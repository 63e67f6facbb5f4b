package app.consent;

/**
 * Told when the ad networks are ready for a load, or when their set-up failed.
 */
public interface AppListener {
    void onInitializeSuccess();

    void onInitializeFail();
}

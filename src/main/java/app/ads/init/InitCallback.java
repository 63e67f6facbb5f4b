package app.ads.init;

/**
 * An adapter's init callback waiting for the Liftoff (Vungle) initialization.
 */
public final class InitCallback {
    public final callback.InitCallback callback;

    public InitCallback(callback.InitCallback callback) {
        this.callback = callback;
    }
}

package ironsourcesdk;

import callback.InitCallback;

/**
 * An adapter's init callback waiting for the ironSource initialization.
 */
public final class IronSourceInitCallback {
    public final InitCallback callback;

    public IronSourceInitCallback(InitCallback callback) {
        this.callback = callback;
    }
}

package pangleinit;

import callback.InitCallback;

/**
 * An adapter's init callback waiting for the Pangle initialization.
 */
public final class PangleInitCallback {
    public final InitCallback callback;

    public PangleInitCallback(InitCallback callback) {
        this.callback = callback;
    }
}

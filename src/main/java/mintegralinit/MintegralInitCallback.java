package mintegralinit;

import callback.InitCallback;

/**
 * An adapter's init callback waiting for the Mintegral initialization.
 */
public final class MintegralInitCallback {
    public final InitCallback callback;

    public MintegralInitCallback(InitCallback callback) {
        this.callback = callback;
    }
}

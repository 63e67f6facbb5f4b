package initializer;

import callback.InitCallback;

/**
 * An adapter's init callback waiting for the Google Mobile Ads initialization.
 */
public final class InitListenerWrapper {
    public final InitCallback listener;

    public InitListenerWrapper(InitCallback listener) {
        this.listener = listener;
    }
}

package applovinsdk;

import com.applovin.sdk.AppLovinSdk;

import callback.InitCallback;

/**
 * Tells an adapter's init callback that the AppLovin SDK is up.
 */
public final class InitCallbackWrapper implements SdkReadyCallback {
    public final InitCallback callback;

    public InitCallbackWrapper(InitCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSdkReady(AppLovinSdk sdk) {
        callback.onInitSuccess();
    }
}

package applovinsdk;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;

import java.util.ArrayList;

/**
 * The shared AppLovin SDK instance and the callbacks waiting for its initialization.
 */
public final class SdkManager implements AppLovinSdk.SdkInitializationListener {
    public static SdkManager instance;

    public AppLovinSdk sdk;
    public boolean initializing;
    public final ArrayList<SdkReadyCallback> pendingCallbacks = new ArrayList<>();

    /**
     * sdk is set before the initialization starts; it is only handed out once this has run.
     */
    @Override
    public void onSdkInitialized(AppLovinSdkConfiguration configuration) {
        initializing = false;
        ArrayList<SdkReadyCallback> callbacks = new ArrayList<>(pendingCallbacks);
        pendingCallbacks.clear();
        for (SdkReadyCallback callback : callbacks) {
            callback.onSdkReady(sdk);
        }
    }
}

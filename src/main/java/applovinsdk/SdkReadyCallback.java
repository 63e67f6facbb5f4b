package applovinsdk;

import com.applovin.sdk.AppLovinSdk;

/**
 * Runs once the AppLovin SDK is up.
 */
public interface SdkReadyCallback {
    void onSdkReady(AppLovinSdk sdk);
}

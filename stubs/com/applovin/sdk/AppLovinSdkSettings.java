// Stand-in for the AppLovin MAX SDK (not served here): only the members the app calls; no network.
package com.applovin.sdk;

import android.content.Context;

public final class AppLovinSdkSettings {
    public AppLovinSdkSettings(Context context) {
    }
}

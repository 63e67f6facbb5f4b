// Stand-in for the AppLovin MAX SDK (not served here): only the members the app calls; no network.
package com.applovin.sdk;

import android.content.Context;

import standin.StandInAds;

public final class AppLovinSdk {
    public interface SdkInitializationListener {
        void onSdkInitialized(AppLovinSdkConfiguration configuration);
    }

    public final String sdkKey;
    public final Context context;
    private String mediationProvider;

    private AppLovinSdk(String sdkKey, Context context) {
        this.sdkKey = sdkKey;
        this.context = context;
    }

    public static AppLovinSdk getInstance(String sdkKey, AppLovinSdkSettings settings, Context context) {
        return new AppLovinSdk(sdkKey, context.getApplicationContext() != null ? context.getApplicationContext() : context);
    }

    public void setMediationProvider(String provider) {
        mediationProvider = provider;
    }

    public void initializeSdk(SdkInitializationListener listener) {
        StandInAds.post(() -> listener.onSdkInitialized(new AppLovinSdkConfiguration()));
    }
}

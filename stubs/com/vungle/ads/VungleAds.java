// Stand-in for the Vungle/Liftoff SDK (not served here): only the members the app calls; no network.
package com.vungle.ads;

import android.content.Context;

import standin.StandInAds;

public final class VungleAds {
    private static boolean initialized;

    private VungleAds() {
    }

    public static void init(Context context, String appId, InitializationListener listener) {
        StandInAds.post(() -> {
            initialized = true;
            listener.onSuccess();
        });
    }

    public static boolean isInitialized() {
        return initialized;
    }
}

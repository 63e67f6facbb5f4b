// Stand-in for the InMobi SDK (not served here): only the members the app calls; no network.
package com.inmobi.sdk;

import android.content.Context;

import org.json.JSONObject;

import standin.StandInAds;

public final class InMobiSdk {
    private InMobiSdk() {
    }

    public static void init(Context context, String accountId, JSONObject consent, SdkInitializationListener listener) {
        StandInAds.post(() -> listener.onInitializationComplete(null));
    }

    public static void a(Context context, SdkInitializationListener listener, String accountId, JSONObject consent) {
        init(context, accountId, consent, listener);
    }

    public static void a(Context context, String accountId, SdkInitializationListener listener, long consentUpdatedTime) {
        init(context, accountId, null, listener);
    }

    public static void c(SdkInitializationListener listener, String error) {
        listener.onInitializationComplete(error == null ? null : new Error(error));
    }
}

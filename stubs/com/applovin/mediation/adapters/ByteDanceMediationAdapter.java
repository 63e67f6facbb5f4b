// Stand-in for the AppLovin MAX SDK (not served here): only the members the app calls; no network.
package com.applovin.mediation.adapters;

import android.util.Log;

public class ByteDanceMediationAdapter {
    public void log(String message) {
        Log.d("ByteDanceMediationAdapter", message);
    }
}

// Stand-in for the AppLovin MAX SDK internals (R8 names, not served here): only the members the app calls, doing nothing.
package com.applovin.impl.sdk;

import android.util.Log;

public class n_2 {
    public void a(String tag, String message) {
        Log.d(tag, message);
    }
}

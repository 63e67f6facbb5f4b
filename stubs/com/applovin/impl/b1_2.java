// Stand-in for the AppLovin MAX SDK internals (R8 names, not served here): only the members the app calls, doing nothing.
package com.applovin.impl;

import android.app.Activity;

public class b1_2 {
    public static void a(b1_2 self, com.applovin.impl.adview.a_2 view, Activity activity, String tag) {
    }
}

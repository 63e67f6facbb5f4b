// Stand-in for the AppLovin MAX SDK internals (R8 names, not served here): only the members the app calls, doing nothing.
package com.applovin.impl.mediation.ads;

import android.app.Activity;
import android.content.Context;

import com.applovin.impl.mediation.d_2;

public class MaxFullscreenAdImpl {
    public static void d(MaxFullscreenAdImpl self, Activity activity, Context context, d_2.b_2 ad) {
    }

    public static void b(MaxFullscreenAdImpl self, String placement, String customData, Activity activity) {
    }
}

// Stand-in for ironSource (LevelPlay) SDK internals (R8 names, not served here): only the members the app calls, doing nothing.
package com.ironsource;

import com.ironsource.mediationsdk.ads.nativead.AdapterNativeAdData;
import com.ironsource.mediationsdk.adunit.adapter.internal.nativead.AdapterNativeAdViewBinder;

public class an_2 {
    public static void P(an_2 self, AdapterNativeAdData data, AdapterNativeAdViewBinder binder) {
    }
}

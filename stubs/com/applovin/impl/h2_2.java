// Stand-in for the AppLovin MAX SDK internals (R8 names, not served here): only the members the app calls, doing nothing.
package com.applovin.impl;

import android.content.Context;
import android.view.ViewGroup;

import com.applovin.adview.AppLovinFullscreenAdViewObserver;

public class h2_2 {
    public static void a(h2_2 self, Context context, AppLovinFullscreenAdViewObserver observer, ViewGroup container) {
    }
}

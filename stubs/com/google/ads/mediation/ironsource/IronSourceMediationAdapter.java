// Stand-in for the AdMob mediation adapters of ironSource and Pangle (not served here): only the members the app calls.
package com.google.ads.mediation.ironsource;

import java.util.concurrent.atomic.AtomicBoolean;

public class IronSourceMediationAdapter {
    public static final AtomicBoolean a = new AtomicBoolean(false);
}

// Stand-in for the AdMob mediation adapters of ironSource and Pangle (not served here): only the members the app calls.
package com.google.ads.mediation.pangle;

public class PangleMediationAdapter {
    public static final String TAG = "PangleMediationAdapter";
}

// Stand-in for the AppLovin MAX SDK (not served here): only the members the app calls; no network.
package com.applovin.mediation;

/** The loaded ad the stand-in hands to the listeners. */
public final class StandInMaxAd implements MaxAd {
    private final String adUnitId;
    private final MaxAdFormat format;

    public StandInMaxAd(String adUnitId, MaxAdFormat format) {
        this.adUnitId = adUnitId;
        this.format = format;
    }

    @Override
    public String getAdUnitId() {
        return adUnitId;
    }

    @Override
    public MaxAdFormat getFormat() {
        return format;
    }
}

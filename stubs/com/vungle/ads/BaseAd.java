// Stand-in for the Vungle/Liftoff SDK (not served here): only the members the app calls; no network.
package com.vungle.ads;

public interface BaseAd {
    String getPlacementId();
}

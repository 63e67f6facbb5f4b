// Stand-in for the Mintegral SDK (not served here): only the members the app calls; no network.
package com.mbridge.msdk.out;

public interface BannerAdListener {
    void onLoadFailed(MBridgeIds ids, String message);

    void onLoadSuccessed(MBridgeIds ids);

    void onLogImpression(MBridgeIds ids);

    void onClick(MBridgeIds ids);

    void onCloseBanner(MBridgeIds ids);
}

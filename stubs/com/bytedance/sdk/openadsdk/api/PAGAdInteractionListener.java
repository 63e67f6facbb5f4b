// Stand-in for the Pangle (ByteDance) SDK (not served here): only the members the app calls; no network.
package com.bytedance.sdk.openadsdk.api;

public interface PAGAdInteractionListener {
    void onAdShowed();

    void onAdClicked();

    void onAdDismissed();
}

// Stand-in for the Pangle (ByteDance) SDK (not served here): only the members the app calls; no network.
package com.bytedance.sdk.openadsdk.api;

public interface PAGLoadListener<T> {
    void onAdLoaded(T ad);

    void onError(int code, String message);
}

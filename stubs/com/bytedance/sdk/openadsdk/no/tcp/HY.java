// Stand-in for Pangle (ByteDance) SDK internals (R8 names, not served here): only the members the app calls.
package com.bytedance.sdk.openadsdk.no.tcp;

public class HY {
    private String tcp;

    public String tcp() {
        return tcp;
    }

    public HY tcp(String tcp) {
        this.tcp = tcp;
        return this;
    }
}

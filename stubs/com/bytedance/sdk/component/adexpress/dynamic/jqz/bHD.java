// Stand-in for Pangle (ByteDance) SDK internals (R8 names, not served here): only the members the app calls.
package com.bytedance.sdk.component.adexpress.dynamic.jqz;

import com.bytedance.sdk.openadsdk.no.tcp.HY;

public class bHD {
    private final HY holder = new HY();

    public HY xA() {
        return holder;
    }
}

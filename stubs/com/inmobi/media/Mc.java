// Stand-in for InMobi SDK internals (R8 names, not served here): only the members the app calls, doing nothing.
package com.inmobi.media;

import com.inmobi.commons.core.configs.AdConfig;

public class Mc {
    public static void b(h_2 bridge, AdConfig config, Nc sdkConfig, N4 callback) {
    }
}

// Stand-in for InMobi SDK internals (R8 names, not served here): only the members the app calls, doing nothing.
package com.inmobi.media;

import android.net.Network;

public class S2 {
    public static void b(Network network) {
    }
}

// Stand-in for InMobi SDK internals (R8 names, not served here): only the members the app calls, doing nothing.
package com.inmobi.media;

public class N {
    public static void a(N self) {
    }
}

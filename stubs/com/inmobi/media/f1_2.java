// Stand-in for InMobi SDK internals (R8 names, not served here): only the members the app calls, doing nothing.
package com.inmobi.media;

public class f1_2 {
    public static void b(k_2 value) {
    }

    public static void b(String value) {
    }
}

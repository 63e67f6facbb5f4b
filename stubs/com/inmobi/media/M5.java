// Stand-in for InMobi SDK internals (R8 names, not served here): only the members the app calls, doing nothing.
package com.inmobi.media;

public class M5 {
    public static void a(M5 self) {
    }

    public static void b(M5 self) {
    }

    public static void c(M5 self) {
    }
}

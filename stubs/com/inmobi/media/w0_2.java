// Stand-in for InMobi SDK internals (R8 names, not served here): only the members the app calls, doing nothing.
package com.inmobi.media;

public class w0_2 {
    public static void a(z7_2 a, E0 b) {
    }
}

// Stand-in for InMobi SDK internals (R8 names, not served here): only the members the app calls, doing nothing.
package com.inmobi.media;

public class s1_2 {
    public static void a(s1_2 self) {
    }
}

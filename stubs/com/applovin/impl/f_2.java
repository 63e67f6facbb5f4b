// Stand-in for the AppLovin MAX SDK internals (R8 names, not served here): only the members the app calls, doing nothing.
package com.applovin.impl;

public class f_2 {
    public static class b_2 {
    }

    public static void a(f_2 self, b_2 listener, String a, String b) {
    }
}

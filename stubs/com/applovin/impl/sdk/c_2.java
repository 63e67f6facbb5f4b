// Stand-in for the AppLovin MAX SDK internals (R8 names, not served here): only the members the app calls, doing nothing.
package com.applovin.impl.sdk;

import java.io.File;

public class c_2 {
    public static class c_3 {
    }

    public static class a_2 {
    }

    public static void a(c_2 self, File file, c_3 dir, a_2 callback) {
    }
}

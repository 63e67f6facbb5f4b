// Stand-in for the AppLovin MAX SDK internals (R8 names, not served here): only the members the app calls, doing nothing.
package com.applovin.impl;

import org.json.JSONObject;

public class z1_2 {
    public static void b(z1_2 self, String tag, y1_2 entry, JSONObject script) {
    }
}

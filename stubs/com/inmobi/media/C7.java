// Stand-in for InMobi SDK internals (R8 names, not served here): only the members the app calls, doing nothing.
package com.inmobi.media;

import org.json.JSONObject;

public class C7 {
    public static void a(String response, C7 request, JSONObject json, String callbackName) {
    }
}

// Stand-in for InMobi SDK internals (R8 names, not served here): only the members the app calls, doing nothing.
package com.inmobi.media;

import com.inmobi.unifiedId.InMobiUnifiedIdInterface;

import org.json.JSONObject;

public class uc_2 {
    public static void b(InMobiUnifiedIdInterface listener, JSONObject ids, Error error) {
    }
}

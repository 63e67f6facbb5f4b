// Stand-in for the InMobi SDK (not served here): only the members the app calls; no network.
package com.inmobi.unifiedId;

public class InMobiUnifiedIdService {
    public static void a(InMobiUserDataModel model) {
    }

    public static void b(InMobiUnifiedIdInterface listener) {
    }
}

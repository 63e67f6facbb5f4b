// Stand-in for Vungle/Liftoff SDK internals (R8 or internal names, not served here): only the members the app calls, doing nothing.
package com.vungle.ads.internal;

import android.content.Context;

public class VungleInitializer {
    public static void d(Context context, String appId, VungleInitializer self, Object callback) {
    }
}

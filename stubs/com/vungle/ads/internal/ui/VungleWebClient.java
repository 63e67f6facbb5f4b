// Stand-in for Vungle/Liftoff SDK internals (R8 or internal names, not served here): only the members the app calls, doing nothing.
package com.vungle.ads.internal.ui;

import android.os.Handler;
import android.webkit.WebView;

public class VungleWebClient {
    public static void d(VungleWebClient self, WebView view, String script) {
    }

    public static void b(VungleWebClient self, Handler handler, WebView view) {
    }
}

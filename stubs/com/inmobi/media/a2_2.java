// Stand-in for InMobi SDK internals (R8 names, not served here): only the members the app calls, doing nothing.
package com.inmobi.media;

import android.webkit.WebView;

public class a2_2 {
    public static void a(WebView view) {
    }
}

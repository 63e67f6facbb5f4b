// Stand-in for InMobi SDK internals (R8 names, not served here): only the members the app calls, doing nothing.
package com.inmobi.media;

import android.view.KeyEvent;
import android.view.View;

public class N6 {
    public static boolean a(N6 self, View view, int keyCode, KeyEvent event) {
        return false;
    }
}

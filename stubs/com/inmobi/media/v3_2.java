// Stand-in for InMobi SDK internals (R8 names, not served here): only the members the app calls, doing nothing.
package com.inmobi.media;

import android.content.Context;
import android.view.WindowInsets;

import java.util.Map;

public class v3_2 {
    public static void b(WindowInsets insets, Context context) {
    }

    public static void a(Integer value, Context context) {
    }

    public static void a(Map map, Context context) {
    }
}

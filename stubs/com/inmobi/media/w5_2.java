// Stand-in for InMobi SDK internals (R8 names, not served here): only the members the app calls, doing nothing.
package com.inmobi.media;

import android.content.Context;

public class w5_2 {
    public static void a(w5_2 self, s0_2 value) {
    }

    public static void a(w5_2 self, ya_2 value, Context context) {
    }
}

// Stand-in for InMobi SDK internals (R8 names, not served here): only the members the app calls, doing nothing.
package com.inmobi.media;

import android.content.Context;

public class m6_2 {
    public static void a(m6_2 self, Context context, String accountId, f6_2 params) {
    }
}

// Stand-in for InMobi SDK internals (R8 names, not served here): only the members the app calls, doing nothing.
package com.inmobi.media;

import java.util.List;

public class u2_2 {
    public static void a(List list) {
    }
}

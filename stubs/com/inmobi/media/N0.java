// Stand-in for InMobi SDK internals (R8 names, not served here): only the members the app calls, doing nothing.
package com.inmobi.media;

import android.animation.ValueAnimator;
import android.view.View;

public class N0 {
    public static void a(s7_2 target, View view, ValueAnimator animation) {
    }

    public static void b(s7_2 target, View view, ValueAnimator animation) {
    }
}

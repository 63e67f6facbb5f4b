// Stand-in for ironSource (LevelPlay) SDK internals (R8 names, not served here): only the members the app calls, doing nothing.
package com.ironsource;

import android.view.View;
import android.widget.FrameLayout;

public class u5_2 {
    public static void I(u5_2 self, View view, FrameLayout.LayoutParams params) {
    }
}

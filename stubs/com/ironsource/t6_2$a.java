// Stand-in for ironSource (LevelPlay) SDK internals (R8 names, not served here): only the members the app calls, doing nothing.
package com.ironsource;

import android.view.View;

public class t6_2$a {
    public static void h(t6_2 self, View a, View b) {
    }
}

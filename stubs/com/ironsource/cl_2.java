// Stand-in for ironSource (LevelPlay) SDK internals (R8 names, not served here): only the members the app calls, doing nothing.
package com.ironsource;

import android.app.Activity;

public class cl_2 {
    public static void u(cl_2 self, Activity activity, String placement) {
    }
}

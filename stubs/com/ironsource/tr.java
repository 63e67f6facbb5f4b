// Stand-in for ironSource (LevelPlay) SDK internals (R8 names, not served here): only the members the app calls, doing nothing.
package com.ironsource;

import android.content.Context;

public class tr {
    public static void i(Context origin, mr_2 channel, nr client, Context network) {
    }
}

// Stand-in for ironSource (LevelPlay) SDK internals (R8 names, not served here): only the members the app calls, doing nothing.
package com.ironsource;

public class z6_2 {
    public static void b(z6_2 self, mj_2 a, qg_2 b) {
    }
}

// Stand-in for ironSource (LevelPlay) SDK internals (R8 names, not served here): only the members the app calls, doing nothing.
package com.ironsource.sdk.controller;

public class v_2 {
    public static class r_2 {
        public static void a(r_2 self, String value) {
        }
    }

    public static void i(v_2 self, String value) {
    }

    public static void c(v_2 self, com.ironsource.ih_2 event) {
    }
}

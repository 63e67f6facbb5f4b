// Stand-in for the AppLovin MAX SDK internals (R8 names, not served here): only the members the app calls, doing nothing.
package com.applovin.impl.mediation;

public class d_2 {
    public static class b_2 {
    }
}

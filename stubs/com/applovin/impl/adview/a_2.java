// Stand-in for the AppLovin MAX SDK internals (R8 names, not served here): only the members the app calls, doing nothing.
package com.applovin.impl.adview;

public class a_2 {
}

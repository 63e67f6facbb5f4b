// Stand-in for the AppLovin MAX SDK internals (R8 names, not served here): only the members the app calls, doing nothing.
package com.applovin.impl;

public class o4_2 {
    public final String name;
    public final Long value;

    private o4_2(String name, Long value) {
        this.name = name;
        this.value = value;
    }

    public static o4_2 a(String name, Long value) {
        return new o4_2(name, value);
    }
}

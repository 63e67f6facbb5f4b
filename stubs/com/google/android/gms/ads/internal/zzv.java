// Stand-in for Google Mobile Ads internals (R8 names, not served here): only the members the app calls.
package com.google.android.gms.ads.internal;

public final class zzv {
    public interface Clock {
        long currentTimeMillis();
    }

    private static final Clock CLOCK = System::currentTimeMillis;

    public static Clock zzC() {
        return CLOCK;
    }
}

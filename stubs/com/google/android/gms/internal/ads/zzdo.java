// Stand-in for Google Mobile Ads internals (R8 names, not served here): only the members the app calls.
package com.google.android.gms.internal.ads;

import android.util.Log;

public final class zzdo {
    public static void zzf(String tag, String message) {
        Log.d(tag, message);
    }
}

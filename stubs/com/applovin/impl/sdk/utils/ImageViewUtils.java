// Stand-in for the AppLovin MAX SDK internals (R8 names, not served here): only the members the app calls, doing nothing.
package com.applovin.impl.sdk.utils;

import android.net.Uri;
import android.widget.ImageView;

import com.applovin.impl.sdk.j_2;

public class ImageViewUtils {
    public static void h(j_2 sdk, String url, ImageView view, Uri uri) {
    }
}

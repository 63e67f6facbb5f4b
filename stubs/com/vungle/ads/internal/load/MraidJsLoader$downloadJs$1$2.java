// Stand-in for Vungle/Liftoff SDK internals (R8 or internal names, not served here): only the members the app calls, doing nothing.
package com.vungle.ads.internal.load;

import com.vungle.ads.internal.downloader.AssetDownloadListener;
import com.vungle.ads.internal.downloader.DownloadRequest;
import com.vungle.ads.internal.model.AdPayload;

import java.io.File;

public class MraidJsLoader$downloadJs$1$2 {
    public static void b(AssetDownloadListener.DownloadError error, DownloadRequest request, AdPayload payload, File file) {
    }

    public static void a(File a, File b, AdPayload payload, File c) {
    }
}

// Stand-in for Vungle/Liftoff SDK internals (R8 or internal names, not served here): only the members the app calls, doing nothing.
package com.vungle.ads.internal.load;

import com.vungle.ads.internal.downloader.AssetDownloadListener;
import com.vungle.ads.internal.downloader.DownloadRequest;

import java.io.File;

public class BaseAdLoader$assetDownloadListener$1 {
    public static void b(BaseAdLoader loader, DownloadRequest request, AssetDownloadListener.DownloadError error) {
    }

    public static void a(File file, BaseAdLoader$assetDownloadListener$1 self, DownloadRequest request, BaseAdLoader loader) {
    }
}

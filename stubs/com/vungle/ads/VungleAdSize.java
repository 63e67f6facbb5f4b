// Stand-in for the Vungle/Liftoff SDK (not served here): only the members the app calls; no network.
package com.vungle.ads;

public class VungleAdSize {
    public static final VungleAdSize BANNER = new VungleAdSize(320, 50);
    public static final VungleAdSize BANNER_LEADERBOARD = new VungleAdSize(728, 90);
    public static final VungleAdSize MREC = new VungleAdSize(300, 250);

    public final int width, height;

    public VungleAdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}

/*
 * Describes a banner ad size in dp, where height -1 makes computeHeight derive an adaptive height
 * from the screen and width -1 means the full screen width.
 */
package app.ads3;

import android.content.Context;
import android.util.DisplayMetrics;

public final class BannerAdSize {
    public static final BannerAdSize ADAPTIVE = new BannerAdSize(-1, -1);
    public final int width;
    public final int height;

    public BannerAdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int computeHeight(Context context) {
        if (height == -1) {
            DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
            int containerHeight = (int) (displayMetrics.heightPixels / displayMetrics.density);
            int containerWidth = width == -1 ? (int) (displayMetrics.widthPixels / displayMetrics.density) : width;
            // Caps the height at 90 dp or 15% of the screen height, whichever is smaller.
            int minDimension = Math.min(90, Math.round(0.15f * containerHeight));
            int adHeight;

            // Width bands scale 728x90, 468x60 and 320x50 proportions to the width, with fixed
            // heights in the gaps; a 411 dp screen falls in the last band: 411 / 320 * 50 = 64.2,
            // rounded to 64.
            if (containerWidth > 655) {
                adHeight = Math.round((float) containerWidth / 728 * 90);
            } else if (containerWidth > 632) {
                adHeight = 81;
            } else if (containerWidth > 526) {
                adHeight = Math.round((float) containerWidth / 468 * 60);
            } else if (containerWidth > 432) {
                adHeight = 68;
            } else {
                adHeight = Math.round((float) containerWidth / 320 * 50);
            }

            minDimension = Math.min(adHeight, minDimension);
            // Never below 50 dp; for the 411 dp example on an 800 dp tall screen, min(90, 120) =
            // 90, min(64, 90) = 64, then max(64, 50) = 64.
            int x = Math.max(minDimension, 50);
            return x;
        }
        return height;
    }

    @Override
    public String toString() {
        return "BannerAdSize{" +
                "width=" + width +
                ", height=" + height +
                '}';
    }
}

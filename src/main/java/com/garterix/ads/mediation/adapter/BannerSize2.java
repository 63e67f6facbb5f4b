/*
 * Describes a banner size in dp and turns sentinel dimensions into concrete sizes for the current
 * screen. A width of -1 means the full screen width in dp. A height of -1 means an adaptive height
 * derived from that width and the screen height. A height of -2 resolves to a fixed 250.
 */
package com.garterix.ads.mediation.adapter;

import android.content.Context;
import android.util.DisplayMetrics;

public final class BannerSize2 {

    public static final BannerSize2 ADAPTIVE = new BannerSize2(-1, -1);
    public static final BannerSize2 BANNER = new BannerSize2(320, 50);

    public final int width, height;


    public BannerSize2(int width, int height) {

        this.width = width;
        this.height = height;
    }

    /**
     * Two sizes are equal when width and height match; any other object falls back to
     * Object.equals.
     */
    public final boolean equals(Object o) {

        if (!(o instanceof BannerSize2)) {
            return super.equals(o);
        }

        BannerSize2 s = (BannerSize2) o;
        return s.width == width && s.height == height;
    }

    public final int resolveWidth(final Context ctx) {

        if (width == -1) {
            final DisplayMetrics dm = ctx.getResources().getDisplayMetrics();
            // Pixel width divided by density gives the width in dp, truncated toward zero.
            return (int) (dm.widthPixels / dm.density);
        }

        return width;
    }

    public final int resolveHeight(final Context ctx) {

        if (height == -2) {
            return 250;
        } else if (height == -1) {
            final DisplayMetrics dm = ctx.getResources().getDisplayMetrics();
            int screenHeightDp = (int) (dm.heightPixels / dm.density);

            // This is the real width when the width is also -1, or the fixed width otherwise.
            int screenWidthDp = resolveWidth(ctx);
            int preferredHeightDp;

            // Example for a 360x640 dp screen: 360 takes the last branch, 360/320*50 = 56.25
            // rounds to 56, 15% of 640 is 96, min(96, 56) = 56, and the floor of 50 leaves 56.
            if (screenWidthDp > 655) {
                preferredHeightDp = Math.round(screenWidthDp / 728f * 90);
            } else if (screenWidthDp > 632) {
                preferredHeightDp = 81;
            } else if (screenWidthDp > 526) {
                preferredHeightDp = Math.round(screenWidthDp / 468f * 60);
            } else if (screenWidthDp > 432) {
                preferredHeightDp = 68;
            } else {
                preferredHeightDp = Math.round(screenWidthDp / 320f * 50);
            }

            // The height is capped at 90, so a screen 800 dp wide gives round(800/728*90) = 99,
            // which becomes 90.
            preferredHeightDp = Math.min(90, preferredHeightDp);
            int percentHeightDp = Math.round(screenHeightDp * .15f);

            int h = Math.min(percentHeightDp, preferredHeightDp);
            // The result is never below 50, even on very short screens where 15% of the height is
            // smaller.
            return Math.max(h, 50);
        } else {
            return height;
        }
    }


}

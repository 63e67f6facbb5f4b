package app.adlist;

import ads.layout.NativeAd2;

/**
 * An ad slot of an ad-mixed list: its view type (the holder layout), the position of the first
 * slot, the native ad views, and how many items lie between repeated slots. index numbers the
 * slots of one submitted list from 1.
 */
public final class AdPlaceholder {
    public final int type;
    public final int position;
    public final NativeAd2 nativeAd;
    public final int span;
    public int index;

    public AdPlaceholder(int type, int position, NativeAd2 nativeAd, int span) {
        this.type = type;
        this.position = position;
        this.nativeAd = nativeAd;
        this.span = span;
    }
}

package com.garterix.inhouse.ui.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import parcel.AdData;
import utils.ResultUtils;

/** Media area of an in-house native banner: shows the ad's banner image (or its first screenshot). */
public class MediaView extends FrameLayout {
    private final ImageView imageView;

    public MediaView(Context context) {
        this(context, null);
    }

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setNativeAd(AdData ad) {
        if (ad == null) return;
        String url = ad.bannerUrl;
        if ((url == null || url.isEmpty()) && ad.imageUrls != null && !ad.imageUrls.isEmpty()) url = ad.imageUrls.get(0);
        ResultUtils.loadImage(url, imageView);
    }
}

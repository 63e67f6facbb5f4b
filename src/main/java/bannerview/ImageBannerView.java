package bannerview;

import android.content.Context;

import com.garterix.inhouse.ui.ScrollImage;

import app.ads3.BannerAdSize;
import bannerads.BannerAdView;
import parcel.AdData;

/** Scrolling screenshots of the ad behind a bar with icon, title, rating and call to action. */
public class ImageBannerView extends BannerContentView {
    public ScrollImage scrollImage;

    public ImageBannerView(Context context, AdData ad, BannerAdSize adSize, BannerAdView bannerView) {
        super(context, ad, adSize, bannerView);
    }

    @Override
    public void release() {
        if (scrollImage != null) scrollImage.stopScrolling();
        super.release();
    }
}

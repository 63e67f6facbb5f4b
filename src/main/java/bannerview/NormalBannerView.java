package bannerview;

import android.content.Context;

import app.ads3.BannerAdSize;
import bannerads.BannerAdView;
import parcel.AdData;

/** Icon, title, rating and call to action; banners taller than 150 dp add a media view. */
public class NormalBannerView extends BannerContentView {
    public NormalBannerView(Context context, AdData ad, BannerAdSize adSize, BannerAdView bannerView) {
        super(context, ad, adSize, bannerView);
    }
}

package bannerads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import adtype.AdType;
import app.ads2.MultiCallback;
import app.ads3.BannerAdSize;
import app.ads3.NativeAdLayout;
import bannerview.BannerContentView;
import inhousemanager.InHouseAdManager;
import parcel.AdData;

/**
 * In-house banner. The in-house adapter sets unit, size and listener and requests an ad; each
 * loaded ad is shown in a fresh content view, and the banner is requested again 45 s later.
 */
public class BannerAdView extends FrameLayout {

    /** What the banner reports to the loader that requested it. */
    public interface AdListener {
        void onAdLoaded();

        void onAdFailed(String message);

        void onAdClicked();
    }

    public String adUnitId;
    public BannerAdSize adSize = BannerAdSize.ADAPTIVE;
    public AdListener adListener;
    public Boolean loaded = Boolean.FALSE;
    public AdData adData;
    public BannerContentView contentView;
    public NativeAdLayout layoutType = NativeAdLayout.NORMAL;
    public boolean impressionLogged;
    public final Handler refreshHandler = new Handler(Looper.getMainLooper());
    /** Repeats the banner request; each load posts it again 45 s later. */
    public Runnable refreshRunnable = () ->
            InHouseAdManager.getInstance().loadAd(getContext(), AdType.BANNER, adUnitId, new MultiCallback(this, 6));

    public BannerAdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(BannerAdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (refreshRunnable != null) refreshHandler.removeCallbacks(refreshRunnable);
    }
}

package bannerview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.eliteantivirus.booster.applock.R;

import app.ads.dialog.AdDialog;
import app.ads3.BannerAdSize;
import app.ui.ads.AdUtils;
import bannerads.BannerAdView;
import parcel.AdData;

/** Content of one loaded in-house banner; the banner's layout is inflated into it by the loader. */
public abstract class BannerContentView extends FrameLayout implements View.OnClickListener {
    public final AdData ad;
    public final BannerAdSize adSize;
    public final BannerAdView bannerView;

    protected BannerContentView(Context context, AdData ad, BannerAdSize adSize, BannerAdView bannerView) {
        super(context);
        this.ad = ad;
        this.adSize = adSize;
        this.bannerView = bannerView;
    }

    /** The icon takes the banner height less 10 dp of margin, at most 60 dp. */
    public void setIconSize(ImageView icon) {
        if (icon == null) return;
        int side = AdUtils.dpToPx(getContext(), Math.min(adSize.computeHeight(getContext()) - 10, 60));
        ViewGroup.LayoutParams params = icon.getLayoutParams();
        params.width = side;
        params.height = side;
        icon.setLayoutParams(params);
    }

    /** The policy button shows the ad policy sheet; any other tap opens the ad. */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.policy_btn) {
            new AdDialog(getContext(), 1).show();
            return;
        }
        AdUtils.openAdLink(getContext(), ad.clickUrl, ad.packageName);
        if (bannerView.adListener != null) bannerView.adListener.onAdClicked();
    }

    /** Detaches this content before the banner shows the next ad. */
    public void release() {
        setOnClickListener(null);
        removeAllViews();
    }
}

package callbacks;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.gms.ads.nativead.NativeAd;

import app.consent.AdSdkManager;
import gallery.ImageClickListener;
import loader.NativeLoader;
import parcel.AdData;
import dm.ItemClickListener;

/**
 * One callback object for several ad-layer hand-offs; kind tells which, and target is what the
 * callback acts on: 8 refreshes the ad configuration of an AdSdkManager; 10 hands a loaded AdMob
 * native ad to its NativeLoader; 18 and 21 hand a tap on an in-house ad's image pager to the ad
 * screen (19 on the video screen); 12 to 15 a tap on an app wall row; 25 keeps a bottom
 * sheet's content above the navigation bar. Other kinds only carry their target (an image's
 * MediaView, the Mintegral splash activity).
 */
public final class ClickCallback implements Runnable, NativeAd.OnNativeAdLoadedListener, ImageClickListener,
        OnApplyWindowInsetsListener, ItemClickListener {
    public final Object target;
    public final int kind;

    public ClickCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 8) {
            ((AdSdkManager) target).refresh();
        }
    }

    @Override
    public void onNativeAdLoaded(NativeAd ad) {
        ((NativeLoader) target).onNativeAdLoaded(ad);
    }

    @Override
    public void onImageClick() {
        if (kind == 18 || kind == 19 || kind == 21) {
            ((ImageClickListener) target).onImageClick();
        }
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        Insets bars = insets.getInsets(WindowInsetsCompat.Type.navigationBars());
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), bars.bottom);
        return insets;
    }

    /** An app wall row was tapped (kinds 12 to 15): the wall screen opens the app's link. */
    @Override
    public void onItemClick(AdData item) {
        ((ItemClickListener) target).onItemClick(item);
    }
}

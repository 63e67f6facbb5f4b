package ad;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.internal.Intrinsics;

import adconfig.AdConfigHolder;
import adconfig.AdViewConfig;

import ads.mediation.BannerAdView;

import app.ui.ads.BannerAdListener;

import preload.PreloadCache;

public abstract class BaseRecycleAdView extends FrameLayout implements LifecycleEventObserver {
    public final AtomicBoolean loaded = new AtomicBoolean();
    public LifecycleOwner lifecycleOwner;
    public final AdConfigHolder config;

    public BaseRecycleAdView(Context context,AdViewConfig adViewConfig) {
        super(context);
        new Handler(Looper.getMainLooper());
        config = adViewConfig;
        // Inflated with attachToRoot false so attachView can add it with the configured height.
        View view0 = LayoutInflater.from(this.getContext()).inflate(adViewConfig.layoutResId, this, false);
        attachView(adViewConfig.heightDp, view0);
    }

    /**
     * Prefers the Fragment's view lifecycle owner, then the context, then one unwrapped base
     * context; throws if none is a LifecycleOwner.
     */
    private LifecycleOwner getLifecycleOwner() {
        try {
            Fragment fragment = FragmentManager.findFragment(this);
            if (fragment != null) {
                return fragment.getViewLifecycleOwner();
            }
            // This exception is caught just below, so a missing fragment ends in the context
            // fallback, not in a throw.
            throw new IllegalStateException("View " + this + " does not have a Fragment set");
        } catch (Exception e0) {
            e0.printStackTrace();
            if (this.getContext() instanceof LifecycleOwner) {
                return (LifecycleOwner)this.getContext();
            }
            if (this.getContext() instanceof ContextWrapper) {
                Context context0 = ((ContextWrapper)this.getContext()).getBaseContext();
                if (context0 instanceof LifecycleOwner) {
                    return (LifecycleOwner)context0;
                }
            }
            throw new IllegalArgumentException("Need LifecycleOwner for Recycle ad.");
        }
    }

    // A positive height is in dp; otherwise the view fills the parent.
    public final void attachView(int n, View view) {
        if(Intrinsics.areEqual(view, this)) {
            return;
        }
        FrameLayout.LayoutParams layoutParams;
        if(n > 0) {
            // Converts dp to px and truncates, e.g. 50 dp at density 2.75 gives 137 px.
            int n2 = (int)(n * this.getContext().getResources().getDisplayMetrics().density);
            layoutParams = new FrameLayout.LayoutParams(-1, n2);
        }
        else{
            layoutParams = new FrameLayout.LayoutParams(-1, -1);
        }
        // Only one child is kept; a view with an old parent is detached first, since addView
        // throws if the child already has a parent.
        this.removeAllViews();
        ViewParent viewParent0 = view.getParent();
        if(viewParent0 instanceof ViewGroup) {
            ((ViewGroup)viewParent0).removeView(view);
        }
        this.addView(view, layoutParams);
    }

    @Nullable
    public Lifecycle getLifecycle() {
        return this.lifecycleOwner == null ? null : this.lifecycleOwner.getLifecycle();
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registers with the owner once; a later reattach keeps this owner until ON_DESTROY clears
        // it, and then a new one is looked up.
        if(this.lifecycleOwner == null) {
            this.lifecycleOwner = this.getLifecycleOwner();
            this.lifecycleOwner.getLifecycle().addObserver(this);
        }
    }

    @Override  // androidx.lifecycle.LifecycleEventObserver
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        if(event == Lifecycle.Event.ON_RESUME) {
            // getAndSet lets only the first ON_RESUME load an ad; ON_DESTROY resets the flag so
            // a later owner loads again.
            if(this.loaded.getAndSet(true)) {
                return;
            }
            // The cast requires every subclass to be RecycleBannerAdView; any other subclass
            // throws ClassCastException on resume or destroy.
            RecycleBannerAdView bannerView = (RecycleBannerAdView) this;
            Log.d("ListAdRecycle", "[RecycleBannerAdView][" + bannerView.hashCode() + "] loadAd()");
            AdViewConfig adViewConfig = (AdViewConfig) bannerView.config;
            BannerAdView adView = null;
            // Reuse a preloaded ad for this unit id when one is waiting.
            Object preloaded = PreloadCache.instance.preloadedAds.remove(adViewConfig.adUnitId);
            // Anything cached under the id that is not a BannerAdView has still been removed and
            // is dropped; a fresh ad is built instead.
            if(preloaded instanceof BannerAdView) {
                adView = (BannerAdView) preloaded;
            }
            String adUnitId = adViewConfig.adUnitId;
            // A fresh ad is not attached here; only the preloaded branch makes the view visible
            // and sets it as content.
            if(adView == null) {
                adView = new BannerAdView(bannerView.getContext());
                adView.setAdUnitId(adUnitId);
                adView.setAdSize(adViewConfig.adSize);
                adView.setAdListener(new BannerAdListener(bannerView, adView, 2));
                adView.loadAd(adViewConfig.adRequest);
            } else {
                Log.d("ListAdRecycle",
                        "[RecycleBannerAdView][" + bannerView.hashCode() + "] Get ad from preload id = " + adUnitId);
                bannerView.setVisibility(View.VISIBLE);
                bannerView.setContentView(adView);
            }
            bannerView.adView = adView;
            return;
        }
        // Unregisters, clears the owner, resets the loaded flag and destroys the ad; the adView
        // field still points at the destroyed ad.
        if(event == Lifecycle.Event.ON_DESTROY) {
            RecycleBannerAdView bannerView = (RecycleBannerAdView) this;
            LifecycleOwner owner = bannerView.lifecycleOwner;
            if(owner != null) {
                owner.getLifecycle().removeObserver(bannerView);
            }
            bannerView.lifecycleOwner = null;
            bannerView.loaded.set(false);
            BannerAdView adView = bannerView.adView;
            if(adView != null) {
                adView.destroyAd();
            }
        }
    }

    /**
     * Content set this way always fills the parent and ignores the configured height.
     */
    public void setContentView(View view) {
        this.attachView(-1, view);
    }

    public void setContentView(int res) {
        this.attachView(-1, LayoutInflater.from(this.getContext()).inflate(res, this, false));
    }
}

/*
 * Queues two-argument jobs behind one int code, and some branches post or run further work
 * themselves. Codes 0 to 14 pass arg1 and arg2 to static methods of InMobi and ironSource classes.
 * The remaining cases hold app logic: decoding an image file and posting the drawable back to its
 * view (case 15, then case 16), initialising Google Mobile Ads, running a job through a TaskGate,
 * turning AppLovin load results into requester callbacks, passing loaded ads to a loader's
 * listener, moving an ad view into its slot, and refreshing an AdSdkManager.
 */
package app.tasks;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowInsets;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.google.android.gms.ads.MobileAds;
import com.inmobi.ads.AdMetaInfo;
import com.inmobi.media.E0;
import com.inmobi.media.Xb;
import com.inmobi.media.p1_2;
import com.inmobi.media.rc_2;
import com.inmobi.media.v3_2;
import com.inmobi.media.w0_2;
import com.inmobi.media.w5_2;
import com.inmobi.media.ya_2;
import com.inmobi.media.z7_2;
import com.inmobi.sdk.InMobiSdk;
import com.inmobi.sdk.SdkInitializationListener;
import com.ironsource.environment.thread.IronSourceThreadManager;
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.garterix.ads.mediation.adapter.ui.MediaView;

import ads.mediation.AppOpenAd2;
import ads.mediation.AppWallAdLoader;
import ads.mediation.AppWallAdResult;
import ads.mediation.FullScreenAdLoader;
import ads.mediation.InterstitialAd2;
import ads.mediation.NativeAdLoader;
import initializer.AdmobInitializer;
import initializer.InitListenerWrapper;
import app.ads.applovin.AppLovinAppOpenAd;
import app.ads.applovin.AppLovinInterstitialAd;
import app.ads.applovin.AppLovinNativeAd;
import listener.AdLoadListener;
import concurrency.TaskGate;
import app.consent.AdSdkManager;
import display.AdSlot;
import app.db.tasks.AdError2;
import app.ads.AdHelpers;
import layout.AdLayoutConfig;
import listener.AppOpenAdLoadListener;
import listener.InterstitialListener;
import ui.ViewUtils;
import widget.AdLayoutView;

import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

public final class TripleArgTaskRunnable implements Runnable {
    public final int code;
    public final Object arg1;
    public final Object arg2;

    /**
     * Unlike the other task runnables in this package, this constructor takes the code first.
     */
    public TripleArgTaskRunnable(int code, Object arg1, Object arg2) {
        this.code      = code;
        this.arg1      = arg1;
        this.arg2      = arg2;
    }

    @Override
    public final void run() {
        switch (code) {
            case 0: rc_2.a((rc_2) arg1, (String) arg2); break;
            case 1: rc_2.a((rc_2) arg1, (p1_2) arg2); break;
            case 2: rc_2.a((rc_2) arg1, (Xb) arg2); break;
            case 3: rc_2.a((rc_2) arg1, (AdMetaInfo) arg2); break;
            case 4: v3_2.b((WindowInsets) arg1, (Context) arg2); break;
            case 5: v3_2.a((Integer) arg1, (Context) arg2); break;
            case 6: v3_2.a((Map) arg1, (Context) arg2); break;
            case 7: w0_2.a((z7_2) arg1, (E0) arg2); break;
            case 8: w5_2.a((w5_2) arg1, (com.inmobi.media.s0_2) arg2); break;
            case 9: ya_2.a((ya_2) arg1, (String) arg2); break;
            case 10: InMobiSdk.c((SdkInitializationListener) arg1, (String) arg2); break;
            case 11: IronSourceThreadManager.b((Runnable) arg1, (CountDownLatch) arg2); break;
            case 12: LevelPlayNativeAd.b((LevelPlayNativeAd) arg1, (IronSourceError) arg2); break;
            case 13: com.ironsource.sdk.controller.v_2.i((com.ironsource.sdk.controller.v_2) arg1, (String) arg2); break;
            case 14: com.ironsource.sdk.controller.v_2.r_2.a((com.ironsource.sdk.controller.v_2.r_2) arg1, (String) arg2); break;
            case 15: {
                MediaView view = (MediaView) arg1;
                String path = (String) arg2;
                try {
                    Bitmap bitmap = BitmapFactory.decodeFile(path);
                    // decodeFile returns null for a missing or undecodable file, and that case
                    // leaves the switch with the view unchanged.
                    if (bitmap == null) break;
                    BitmapDrawable drawable = new BitmapDrawable(view.getResources(), bitmap);
                    // Decoding happens on whatever thread runs this task. The drawable is then set
                    // through view.post as case 16, so the view is only changed from the UI
                    // thread.
                    view.post(new TripleArgTaskRunnable(16, view, drawable));
                } catch (Exception e) {
                    // a file that cannot be decoded leaves the view unchanged
                }
                break;
            }
            case 16: ((MediaView) arg1).setMediaDrawable((Drawable) arg2); break;
            case 17: {
                AdmobInitializer initializer = (AdmobInitializer) arg1;
                Context context = (Context) arg2;
                try {
                    // The initializer is the completion listener; only a Throwable thrown
                    // synchronously by initialize reaches the catch.
                    MobileAds.initialize(context, initializer);
                } catch (Throwable e) {
                    // Both flags are reset, so after the failure the initializer reports neither
                    // an attempt in progress nor a finished one.
                    initializer.initializing = false;
                    initializer.initialized = false;
                    ArrayList<InitListenerWrapper> listeners = initializer.listeners;
                    for (InitListenerWrapper wrapper : listeners) {
                        String message = e.getMessage();
                        // Each listener receives the raw message, which is null for a throwable
                        // created without one.
                        wrapper.listener.onInitFailed(message);
                    }
                    // Clearing after the loop means each listener is told only once.
                    listeners.clear();
                }
                break;
            }
            case 18: {
                TaskGate gate = (TaskGate) arg1;
                Runnable runnable = (Runnable) arg2;
                // executed is set before the runnable starts, so it is already true even if
                // runnable.run() throws.
                gate.executed = true;
                runnable.run();
                break;
            }
            case 19: {
                AppLovinAppOpenAd ad = (AppLovinAppOpenAd) arg1;
                MaxError error = (MaxError) arg2;
                // The error text has the form "[code] : message". For example, code 204 with the
                // message "No Fill" gives "[204] : No Fill"; cases 20 and 22 build the same form.
                AdError2 loadError = new AdError2("[" + error.getCode() + "] : " + error.getMessage());
                ad.request.onFailure(loadError);
                break;
            }
            case 20: {
                AppLovinInterstitialAd ad = (AppLovinInterstitialAd) arg1;
                MaxError error = (MaxError) arg2;
                AdError2 loadError = new AdError2("[" + error.getCode() + "] : " + error.getMessage());
                ad.request.onFailure(loadError);
                break;
            }
            case 21: {
                AppLovinNativeAd ad = (AppLovinNativeAd) arg1;
                // The MaxAd is stored before onSuccess is called, so the requester can already
                // read it from the ad. Whatever onSuccess returns is cast to NativeAdLoader and
                // kept as the ad's listener.
                ad.ad = (MaxAd) arg2;
                ad.listener = (NativeAdLoader) ad.requester.onSuccess(ad);
                break;
            }
            case 22: {
                AppLovinNativeAd ad = (AppLovinNativeAd) arg1;
                MaxError error = (MaxError) arg2;
                AdError2 loadError = new AdError2("[" + error.getCode() + "] : " + error.getMessage());
                ad.requester.onFailure(loadError);
                break;
            }
            case 23:
                AdHelpers.requireNull(arg1);
                throw null;
            case 24: {
                FullScreenAdLoader loader = (FullScreenAdLoader) arg1;
                AppOpenAd2 ad = (AppOpenAd2) arg2;
                AppOpenAdLoadListener listener = (AppOpenAdLoadListener) loader.listener;
                // With no listener set, the loaded ad is dropped silently. The listener is cast to
                // the interface this case expects, so a loader holding a different listener type
                // throws ClassCastException.
                if (listener != null) {
                    listener.onAdLoaded(ad);
                }
                break;
            }
            case 25: {
                AppWallAdLoader loader = (AppWallAdLoader) arg1;
                AppWallAdResult result = (AppWallAdResult) arg2;
                AdLoadListener listener = (AdLoadListener) loader.listener;
                if (listener != null) {
                    listener.onAdLoaded(result);
                }
                break;
            }
            case 26: {
                FullScreenAdLoader loader = (FullScreenAdLoader) arg1;
                InterstitialAd2 ad = (InterstitialAd2) arg2;
                InterstitialListener listener = (InterstitialListener) loader.listener;
                if (listener != null) {
                    listener.onAdLoaded(ad);
                }
                break;
            }
            case 27: {
                AdSlot slot = (AdSlot) arg1;
                AdLayoutView adView = (AdLayoutView) arg2;
                ViewGroup container = slot.container;
                // The ad view is moved only when it is not already inside the container and the
                // container is attached to a window; otherwise nothing changes.
                if (!ViewUtils.isChildOf(adView, container) && container.isAttachedToWindow()) {
                    ViewParent parent = adView.getParent();
                    // leave a placeholder where the ad view was before moving it
                    if (parent instanceof ViewGroup) {
                        ViewGroup group = (ViewGroup) parent;
                        // The view must be removed from its old parent first, because addView
                        // rejects a child that still has a parent.
                        group.removeView(adView);
                        Context context = adView.getContext();
                        LayoutInflater inflater = LayoutInflater.from(context);
                        AdLayoutConfig config = adView.config;
                        // attachToRoot is false, so the container only supplies layout params, and
                        // the placeholder goes into the old parent instead.
                        View view = inflater.inflate(config.placeholderLayoutId, container, false);
                        // The placeholder keeps the ad's current height, or converts
                        // placeholderHeightDp when the ad has no height yet. For example, height
                        // 0, density 3.0 and 50dp give (int) 150.0 = 150 px.
                        int height = adView.getHeight() > 0 ? adView.getHeight()
                                : (int) (context.getResources().getDisplayMetrics().density * config.placeholderHeightDp);
                        // A width of -1 is ViewGroup.LayoutParams.MATCH_PARENT.
                        group.addView(view, new ViewGroup.LayoutParams(-1, height));
                    }
                    // Whatever the container held before is removed, so the ad view ends up as its
                    // only child.
                    container.removeAllViews();
                    container.addView(adView);
                }
                break;
            }
            case 28: ((AdSdkManager) arg1).refresh(); break;
            // Codes outside 0 to 28 do nothing.
            default: break;
        }
    }
}

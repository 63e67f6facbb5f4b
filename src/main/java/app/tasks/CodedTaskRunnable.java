/*
 * Wraps one deferred job in a Runnable so it can be posted to a handler or executor. The int code,
 * fixed at construction, picks the branch in run(), and the single arg is cast to whatever type
 * that branch needs. Codes 0 to 19 pass the argument straight to a static method of an SDK class.
 * Codes 20 to 28 are app steps: posting a config update, capping a full-screen banner's inner
 * view, failing a timed-out AppLovin native request, or handing a mediation loader its next step.
 * Any other code treats arg as a LoadTracker. A code that does not match the argument's type fails
 * with ClassCastException only when run() executes.
 */
package app.tasks;

import android.net.Network;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.google.android.gms.ads.AdView;
import com.inmobi.media.K1;
import com.inmobi.media.K9;
import com.inmobi.media.N;
import com.inmobi.media.O0;
import com.inmobi.media.S2;
import com.inmobi.media.a2_2;
import com.inmobi.media.cd_2;
import com.inmobi.media.d4_2;
import com.inmobi.media.dd_2;
import com.inmobi.media.j1_2;
import com.inmobi.media.n0_2;
import com.inmobi.media.q1_2;
import com.inmobi.media.s1_2;
import com.inmobi.media.u2_2;
import com.inmobi.unifiedId.InMobiUnifiedIdInterface;
import com.inmobi.unifiedId.InMobiUnifiedIdService;
import com.inmobi.unifiedId.InMobiUserDataModel;
import com.ironsource.environment.thread.IronSourceThreadManager;
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd;

import java.util.List;
import java.util.concurrent.CountDownLatch;

import org.json.JSONObject;

import ads.mediation.AppWallAdLoader;
import ads.mediation.BannerAdView;
import ads.mediation.FullScreenAdLoader;
import ads.mediation.InterstitialAd2;
import ads.mediation.NativeAdLoader;
import app.ads.applovin.AppLovinNativeAd;
import callbacks.ClickCallback;
import app.db.tasks.AdError2;
import loading.LoadTracker;
import app.consent.AdSdkManager;
import threading.MainThread;
import threading.ThreadTask;

public final class CodedTaskRunnable implements Runnable {

    /**
     * Branch selector. Codes 0 to 28 each have their own case, and every other value, negatives
     * included, falls to the LoadTracker default.
     */
    public final int code;
    /**
     * Single payload whose runtime type must match the cast made by the chosen case; nothing
     * checks it before run().
     */
    public final Object arg;

    /**
     * Argument order is (arg, code), the reverse of TripleArgTaskRunnable, which takes the code
     * first.
     */
    public CodedTaskRunnable(Object arg, int code) {
        this.code     = code;
        this.arg      = arg;
    }

    @Override
    public final void run() {
        switch (code) {
            case 0: K1.a((K1) arg); break;
            case 1: K9.b((JSONObject) arg); break;
            case 2: N.a((N) arg); break;
            case 3: O0.a((O0) arg); break;
            case 4: S2.b((Network) arg); break;
            case 5: a2_2.a((WebView) arg); break;
            case 6: com.inmobi.media.b_2.b((com.inmobi.media.b_2) arg); break;
            case 7: cd_2.a((dd_2) arg); break;
            case 8: d4_2.a((d4_2) arg); break;
            case 9: com.inmobi.media.f1_2.b((com.inmobi.media.k_2) arg); break;
            case 10: com.inmobi.media.f1_2.b((String) arg); break;
            case 11: j1_2.a((j1_2) arg); break;
            case 12: n0_2.a((com.inmobi.media.o0_2) arg); break;
            case 13: q1_2.a((q1_2) arg); break;
            case 14: s1_2.a((s1_2) arg); break;
            case 15: u2_2.a((List) arg); break;
            case 16: InMobiUnifiedIdService.a((InMobiUserDataModel) arg); break;
            case 17: InMobiUnifiedIdService.b((InMobiUnifiedIdInterface) arg); break;
            case 18: IronSourceThreadManager.c((CountDownLatch) arg); break;
            case 19: LevelPlayNativeAd.d((LevelPlayNativeAd) arg); break;
            case 20: {
                AdSdkManager manager = (AdSdkManager) arg;
                Log.w("MediationAd", "Start update new ad config.....");
                // The update is not done here: tag 8 and manager.configSource go into a ThreadTask
                // of kind 1, which is posted to MainThread.handler and runs later on that
                // handler's thread.
                ClickCallback callback = new ClickCallback(manager, 8);
                MainThread.handler.post(new ThreadTask(manager.configSource, callback, 1));
                break;
            }
            case 21: {
                AdView view = (AdView) arg;
                DisplayMetrics displayMetrics = view.getContext().getResources().getDisplayMetrics();
                // A banner as high as the screen gets its first inner child limited to 250.5dp
                if (view.getHeight() == displayMetrics.heightPixels && view.getChildCount() != 0
                        && view.getChildAt(0) instanceof ViewGroup
                        && ((ViewGroup) view.getChildAt(0)).getChildCount() != 0) {
                    View childAt = ((ViewGroup) view.getChildAt(0)).getChildAt(0);
                    ViewGroup.LayoutParams layoutParams = childAt.getLayoutParams();
                    // A child with no layout params is left alone, so only an already configured
                    // child is resized.
                    if (layoutParams != null) {
                        // 250.5dp is converted to pixels and rounded. For example, density 2.0
                        // gives Math.round(501.0) = 501 px, and density 2.75 gives 688.875, which
                        // rounds to 689 px.
                        layoutParams.height = Math.round(displayMetrics.density * 250.5F);
                        // The params are set back so the view requests a new layout; changing the
                        // height field alone does not trigger one.
                        childAt.setLayoutParams(layoutParams);
                    }
                }
                break;
            }
            case 22: {
                AppLovinNativeAd nativeAd = (AppLovinNativeAd) arg;
                // The failure is reported unconditionally with a fixed timeout message, and this
                // case reads no other state of the native ad.
                AdError2 error = new AdError2("[AppLovinNativeAd] Time out to get ads!");
                nativeAd.requester.onFailure(error);
                break;
            }
            // Cases 23 to 28 only call the loader's own method, so the loader alone decides which
            // adapter comes next.
            case 23: ((BannerAdView) arg).loadNextAdapter(); break;
            case 24: ((FullScreenAdLoader) arg).loadNextAppOpenAdapter(); break;
            case 25: ((AppWallAdLoader) arg).loadNextAdapter(); break;
            // Unlike its neighbours, case 26 reports a dismissal instead of advancing a load.
            case 26: ((InterstitialAd2) arg).notifyAdDismissed(); break;
            case 27: ((FullScreenAdLoader) arg).loadNextInterstitialAdapter(); break;
            case 28: ((NativeAdLoader) arg).loadNextAdapter(); break;
            default: {
                // Every code outside 0 to 28 lands here, so arg must be a LoadTracker or the cast
                // throws.
                LoadTracker tracker = (LoadTracker) arg;
                // Once nothing is pending, allQueued is latched true; this branch never sets it
                // back to false.
                if (tracker.pendingCount == 0) {
                    tracker.allQueued = true;
                }
                // The tracker finishes only when no load is active and allQueued is set. For
                // example, pendingCount 0 with activeCount 2 sets allQueued but keeps running
                // true; a later run with activeCount 0 then sets running false and finished true.
                if (tracker.activeCount == 0 && tracker.allQueued) {
                    tracker.running = false;
                    tracker.finished = true;
                }
                break;
            }
        }
    }
}

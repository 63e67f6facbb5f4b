/*
 * Packs three arguments and a code into a Runnable so that a three-input call can be queued and
 * run later. Codes 0 to 12, 17 to 22 and the default cast arg1 to arg3 and pass them to static
 * methods of InMobi, ironSource, LevelPlay or Vungle classes. Codes 13 to 16 hold app logic:
 * starting the AppLovin SDK and failing every waiting callback if that throws, reporting a MAX
 * banner load error, calling IronSource.init, and filling in a splash activity's title and icon.
 * If the code does not match the argument types, run() throws ClassCastException.
 */
package app.tasks;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.eliteantivirus.booster.applock.R;

import com.applovin.mediation.MaxError;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkSettings;
import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.media.E0;
import com.inmobi.media.rc_2;
import com.inmobi.media.uc_2;
import com.inmobi.media.w5_2;
import com.inmobi.media.ya_2;
import com.inmobi.unifiedId.InMobiUnifiedIdInterface;
import com.ironsource.a5;
import com.ironsource.adapters.ironsource.a_2;
import com.ironsource.an_2;
import com.ironsource.cl_2;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.ads.nativead.AdapterNativeAdData;
import com.ironsource.mediationsdk.adunit.adapter.internal.nativead.AdapterNativeAdViewBinder;
import com.ironsource.mediationsdk.impressionData.ImpressionData;
import com.ironsource.mediationsdk.impressionData.ImpressionDataListener;
import com.ironsource.mj_2;
import com.ironsource.n4_2;
import com.ironsource.n4_2$c;
import com.ironsource.pj_2;
import com.ironsource.qg_2;
import com.ironsource.ql;
import com.ironsource.t6_2;
import com.ironsource.t6_2$a;
import com.ironsource.u5_2;
import com.ironsource.z6_2;
import com.ironsource.zk_2;
import com.unity3d.ironsourceads.InitListener;
import com.unity3d.ironsourceads.InitRequest;
import com.unity3d.mediation.LevelPlayAdError;
import com.unity3d.mediation.LevelPlayAdInfo;
import com.unity3d.mediation.LevelPlayInitListener;
import com.unity3d.mediation.LevelPlayInitRequest;
import com.vungle.ads.AnalyticsClient;
import com.vungle.ads.internal.downloader.AssetDownloadListener;
import com.vungle.ads.internal.downloader.AssetDownloader;
import com.vungle.ads.internal.downloader.DownloadRequest;
import com.vungle.ads.internal.load.BaseAdLoader;
import com.vungle.ads.internal.load.BaseAdLoader$assetDownloadListener$1;
import com.vungle.ads.internal.load.DefaultAdLoader;
import com.vungle.ads.internal.load.DefaultAdLoader$fetchAdMetadata$1;
import com.vungle.ads.internal.model.Placement;
import com.vungle.ads.internal.network.Response;
import com.vungle.ads.internal.network.TpatSender;
import com.vungle.ads.internal.protos.Sdk;
import com.vungle.ads.internal.ui.VungleWebClient;
import com.vungle.ads.internal.util.LogEntry;

import app.ads.applovin.AppLovinBannerAd;
import callbacks.ClickCallback;
import app.db.tasks.AdError2;
import applovinsdk.InitCallbackWrapper;
import applovinsdk.SdkManager;
import applovinsdk.SdkReadyCallback;
import ironsourcesdk.IronSourceManager;

import java.util.ArrayList;

import org.json.JSONObject;

public final class QuadArgTaskRunnable implements Runnable {

    /**
     * Codes 0 to 22 have their own case; any other value runs VungleWebClient.b with a
     * VungleWebClient, a Handler and a WebView.
     */
    public final int code;
    public final Object arg1, arg2, arg3;

    /**
     * The code comes last here, after the three arguments.
     */
    public QuadArgTaskRunnable(Object arg1, Object arg2, Object arg3, int code) {
        this.code     = code;
        this.arg1     = arg1;
        this.arg2     = arg2;
        this.arg3     = arg3;
    }

    @Override
    public final void run() {
        switch (code) {
            case 0: rc_2.a((E0) arg1, (rc_2) arg2, (InMobiAdRequestStatus) arg3); break;
            case 1: uc_2.b((InMobiUnifiedIdInterface) arg1, (JSONObject) arg2, (Error) arg3); break;
            case 2: w5_2.a((w5_2) arg1, (ya_2) arg2, (Context) arg3); break;
            case 3: a5.b((a5) arg1, (ImpressionDataListener) arg2, (ImpressionData) arg3); break;
            case 4: an_2.P((an_2) arg1, (AdapterNativeAdData) arg2, (AdapterNativeAdViewBinder) arg3); break;
            case 5: cl_2.u((cl_2) arg1, (Activity) arg2, (String) arg3); break;
            case 6: n4_2$c.b((n4_2) arg1, (String) arg2, (n4_2.d_2) arg3); break;
            case 7: pj_2.c((InitRequest) arg1, (Context) arg2, (InitListener) arg3); break;
            case 8: ql.d((Context) arg1, (LevelPlayInitRequest) arg2, (LevelPlayInitListener) arg3); break;
            case 9: t6_2$a.h((t6_2) arg1, (View) arg2, (View) arg3); break;
            case 10: u5_2.I((u5_2) arg1, (View) arg2, (FrameLayout.LayoutParams) arg3); break;
            case 11: z6_2.b((z6_2) arg1, (mj_2) arg2, (qg_2) arg3); break;
            case 12: zk_2.o((zk_2) arg1, (LevelPlayAdInfo) arg2, (LevelPlayAdError) arg3); break;
            case 13: {
                SdkManager initializer = (SdkManager) arg1;
                Context context = (Context) arg2;
                String sdkKey = (String) arg3;
                // getInstance and initializeSdk share one try block, so an exception from either
                // reaches the same cleanup. The SdkManager itself is handed to initializeSdk as
                // its completion listener.
                try {
                    (initializer.sdk = AppLovinSdk.getInstance(sdkKey, new AppLovinSdkSettings(context), context))
                            .setMediationProvider("max");
                    initializer.sdk.initializeSdk(initializer);
                } catch (Exception e) {
                    e.printStackTrace();
                    String message = e.getMessage();
                    // The flag is cleared before the callbacks run, so the manager no longer
                    // reports an attempt in progress once they are told.
                    initializer.initializing = false;
                    ArrayList<SdkReadyCallback> listeners = initializer.pendingCallbacks;
                    for (SdkReadyCallback listener : listeners) {
                        String error = a_2.f("AppLovin SDK initialize fail = ", message);
                        // pendingCallbacks must hold only InitCallbackWrapper instances; any other
                        // SdkReadyCallback type throws ClassCastException partway through the
                        // loop.
                        InitCallbackWrapper adapter = (InitCallbackWrapper) listener;
                        adapter.callback.onInitFailed(error);
                    }
                    // The list is cleared after the loop, so each waiting callback hears about
                    // this failure once and none stay queued.
                    listeners.clear();
                }
                break;
            }
            case 14: {
                AppLovinBannerAd ad = (AppLovinBannerAd) arg1;
                String label = (String) arg2;
                MaxError error = (MaxError) arg3;
                AdError2 loadError = new AdError2(a_2.m("[", label, "] : ").append(error.getMessage()).toString());
                // Only the error's message text reaches the requester; the MaxError object itself
                // is not passed on.
                ad.requester.onFailure(loadError);
                break;
            }
            case 15: {
                IronSourceManager initializer = (IronSourceManager) arg1;
                Activity activity = (Activity) arg2;
                String appKey = (String) arg3;
                // The manager is the init listener, and only banner, interstitial and rewarded
                // video units are named in this call. It needs an Activity, not just a Context.
                IronSource.init(activity, appKey, initializer, IronSource.AD_UNIT.BANNER, IronSource.AD_UNIT.INTERSTITIAL,
                        IronSource.AD_UNIT.REWARDED_VIDEO);
                break;
            }
            case 16: {
                ClickCallback callback = (ClickCallback) arg1;
                String title = (String) arg2;
                // Both view ids must exist in the activity's layout; otherwise findViewById
                // returns null and the setter call throws NullPointerException.
                Drawable icon = (Drawable) arg3;
                // callback.target must be the Mintegral splash activity. Its views are changed
                // directly, so this must run on the thread that owns them.
                Activity activity = (Activity) callback.target;
                ((TextView) activity.findViewById(R.id.app_name)).setText(title);
                ((ImageView) activity.findViewById(R.id.app_icon)).setImageDrawable(icon);
                break;
            }
            // Cases 17 to 22 pass their three arguments unchanged to Vungle SDK classes.
            case 17: AnalyticsClient.c((Sdk.SDKError.Reason) arg1, (String) arg2, (LogEntry) arg3); break;
            case 18: AssetDownloader.a((AssetDownloader) arg1, (DownloadRequest) arg2, (AssetDownloadListener) arg3); break;
            case 19: BaseAdLoader$assetDownloadListener$1.b((BaseAdLoader) arg1, (DownloadRequest) arg2, (AssetDownloadListener.DownloadError) arg3); break;
            case 20: DefaultAdLoader$fetchAdMetadata$1.b((DefaultAdLoader) arg1, (Placement) arg2, (Response) arg3); break;
            case 21: TpatSender.a((TpatSender) arg1, (String) arg2, (String) arg3); break;
            case 22: VungleWebClient.d((VungleWebClient) arg1, (WebView) arg2, (String) arg3); break;
            default: VungleWebClient.b((VungleWebClient) arg1, (Handler) arg2, (WebView) arg3); break;
        }
    }
}

/*
 * One loader serves two formats, chosen by mode: the InterstitialListener constructors set 1 and
 * the AppOpenLoadCallback constructors set 0. Each callback switches on mode. Both branches copy
 * the ad unit's networks into adQueue and walk them one adapter at a time, destroying the previous
 * adapter before creating the next. Interstitial failures reach the listener's onAdFailedToLoad
 * through notifyLoadFailed. App-open failures are routed by the callback's kind: invoke(null) on
 * the result callback, or clearing the manager's loading flag. Successes wrap the network ad in
 * InterstitialAd2 or AppOpenAd2 and post it to the main thread.
 */
package ads.mediation;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import app.consent.AppListener;
import app.consent.ConfigListener;
import app.db.tasks.AdError2;
import app.tasks.CodedTaskRunnable;
import app.tasks.TripleArgTaskRunnable;
import ads.config.AppOpenAdConfig;
import ads.config.InterstitialAdConfig;
import com.garterix.ads.mediation.adapter.MediationAdapter;
import callback.AdLoadCallback;
import callbacks.AdResultCallback;
import listener.AppOpenAdLoadListener;
import listener.BaseAdLoadListener;
import listener.InterstitialListener;
import appopen.AppOpenAdManager;
import openad.AppOpenLoadCallback;
import networkad.AdInterstitialCallback;
import networkad.AppOpenNetworkAd;
import adrequest.AdRequestParams;
import unit.AdUnit;
import unit.AdUnitNetwork;

/**
 * Loader class for {@link InterstitialAd2} and {@link AppOpenAd2}
 */
public final class FullScreenAdLoader implements AppListener, AdLoadCallback {

    /**
     * Main-looper handler used to move success results and failure follow-ups onto the UI thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Context context;
    public final String adUnitId;
    /**
     * Stored under the base type. The cast applied later depends on mode, so a listener must match
     * the constructor that set the mode, or the cast throws ClassCastException.
     */
    public final BaseAdLoadListener listener;
    /**
     * Set to null by every constructor, so each network is asked to load with a null request.
     */
    public final AdRequestParams adRequest;
    public ArrayList adQueue;
    public MediationAdapter currentAdapter;
    /**
     * Only 0 selects the app-open branches; every other value falls to the switch defaults, which
     * are the interstitial paths.
     */
    public int mode;

    public FullScreenAdLoader(Context context, String adUnitId, InterstitialListener interstitialListener) {
        this(context, adUnitId, interstitialListener, 0);
    }

    public FullScreenAdLoader(ContextWrapper context, String adUnitId, AppOpenLoadCallback appOpenAdListener) {
        this(context, adUnitId, appOpenAdListener, 0);
    }

    public FullScreenAdLoader(Context context, String adUnitId, InterstitialListener interstitialListener, int flags) {
        mode = 1;
        this.context = context;
        this.adUnitId = adUnitId;
        adRequest = null;
        this.listener = interstitialListener;
    }

    public FullScreenAdLoader(ContextWrapper context, String adUnitId, AppOpenLoadCallback appOpenAdListener, int flags) {
        mode = 0;
        this.context = context;
        this.adUnitId = adUnitId;
        adRequest = null;
        this.listener = appOpenAdListener;
    }

    @Override
    public void onInitializeSuccess() {
        // The default label is written first but still matches only non-zero modes, because Java
        // switch matching does not depend on label order.
        switch (mode) {
            default:
                // Interstitial path: an unknown unit or an empty network list fails through
                // notifyLoadFailed with the unit id in the message.
                AdUnit adUnit1 = ConfigListener.instance.findAdUnit(adUnitId);
                if (adUnit1 == null) {
                    notifyLoadFailed(new AdError2(com.ironsource.adapters.ironsource.a_2.f("No AdUnit found with adUnitId = ", adUnitId)));
                    return;
                }
                List<AdUnitNetwork> adNetworks1 = adUnit1.networks;
                if (adNetworks1.isEmpty()) {
                    notifyLoadFailed(new AdError2(com.ironsource.adapters.ironsource.a_2.f("AdUnit empty with adUnitId = ", adUnitId)));
                    return;
                }
                adQueue = new ArrayList<>(adNetworks1);
                loadNextInterstitialAdapter();
                break;
            case 0:
                AdUnit adUnit = ConfigListener.instance.findAdUnit(adUnitId);
                AppOpenAdLoadListener listener0 = (AppOpenAdLoadListener) listener;
                if (adUnit == null) {
                    if (listener0 != null) {
                        // The message is built but never handed on.
                        new StringBuilder("No AdUnit found with adUnitId = ").append(adUnitId);
                        AppOpenLoadCallback callback = (AppOpenLoadCallback) listener0;
                        // Kind 0 passes null to the result callback. Any other kind casts the
                        // target to the manager, clears isLoadingAd and logs the failure. The same
                        // dispatch recurs wherever an app-open load fails.
                        switch (callback.kind) {
                            case 0:
                                ((AdResultCallback) callback.target).invoke(null);
                                break;
                            default:
                                ((AppOpenAdManager) callback.target).isLoadingAd = false;
                                Log.d("AppOpenAdManager", "onAppOpenAdFailedToLoad");
                                break;
                        }
                    }
                    return;
                }
                List<AdUnitNetwork> adNetworks = adUnit.networks;
                if (adNetworks.isEmpty()) {
                    if (listener0 != null) {
                        // The message is built but never handed on.
                        new StringBuilder("AdUnit empty with adUnitId = ").append(adUnitId);
                        AppOpenLoadCallback callback = (AppOpenLoadCallback) listener0;
                        switch (callback.kind) {
                            case 0:
                                ((AdResultCallback) callback.target).invoke(null);
                                break;
                            default:
                                ((AppOpenAdManager) callback.target).isLoadingAd = false;
                                Log.d("AppOpenAdManager", "onAppOpenAdFailedToLoad");
                                break;
                        }
                    }
                    return;
                }
                // A copy, so removals during the waterfall leave the configured list intact.
                adQueue = new ArrayList<>(adNetworks);
                loadNextAppOpenAdapter();
        }
    }

    @Override
    public void onInitializeFail() {
        switch (mode) {
            default:
                // Interstitial init failure reports an error, while the app-open branch below only
                // signals through the callback without an error object.
                notifyLoadFailed(new AdError2("MediationAd onInitializeFail!"));
                break;
            case 0:
                AppOpenAdLoadListener listener1 = (AppOpenAdLoadListener) listener;
                if (listener1 != null) {
                    AppOpenLoadCallback callback = (AppOpenLoadCallback) listener1;
                    switch (callback.kind) {
                        case 0:
                            ((AdResultCallback) callback.target).invoke(null);
                            break;
                        default:
                            ((AppOpenAdManager) callback.target).isLoadingAd = false;
                            Log.d("AppOpenAdManager", "onAppOpenAdFailedToLoad");
                            break;
                    }
                }
        }
    }

    @Override
    public void onFailure(AdError2 error) {
        switch (mode) {
            default:
                Log.w("MediationAd", "[InterstitialAd] Load Ad Fail " + error.message);
                // The interstitial and app-open branches build different coded tasks. Each runs
                // inline on the main thread and is posted otherwise.
                CodedTaskRunnable r = new CodedTaskRunnable(this, 27);
                if (Looper.myLooper() == Looper.getMainLooper()) r.run();
                else handler.post(r);
                break;
            case 0:
                Log.w("MediationAd", "[AppOpenAd] Load Ad Fail " + error.message);
                CodedTaskRunnable r1 = new CodedTaskRunnable(this, 24);
                if (Looper.myLooper() == Looper.getMainLooper()) r1.run();
                else handler.post(r1);
        }
    }

    @Override
    public Object onSuccess(Object o) {
        switch (mode) {
            default:
                Log.w("MediationAd", "[InterstitialAd] Load Ad Success!!!");
                final AdInterstitialCallback response = (AdInterstitialCallback) o;
                InterstitialAd2 interstitialAd = new InterstitialAd2(adUnitId, response);
                // The ad is returned to the adapter at once, and the coded task carrying the
                // loader and the ad is delivered later on the main thread.
                handler.post(new TripleArgTaskRunnable(26, this, interstitialAd));
                return interstitialAd;
            case 0:
                Log.w("MediationAd", "[AppOpenAd] Load Ad Success!!!");
                final AppOpenNetworkAd response1 = (AppOpenNetworkAd) o;
                AppOpenAd2 appOpenAd = new AppOpenAd2(adUnitId, response1);
                handler.post(new TripleArgTaskRunnable(24, this, appOpenAd));
                return appOpenAd;
        }
    }

    public void loadNextInterstitialAdapter() {
        // Releases the adapter that just failed before the next network is tried, so at most one
        // adapter is alive.
        if (currentAdapter != null) currentAdapter.destroy();
        currentAdapter = null;
        if (adQueue == null || adQueue.isEmpty()) {
            notifyLoadFailed(new AdError2("[InterstitialAd] Load all AdNetwork but not found Ad."));
            return;
        }
        AdUnitNetwork adNetwork = (AdUnitNetwork) adQueue.remove(0);
        currentAdapter = adNetwork.network.createAdapter();
        // A null adapter skips that network by recursing. For [A without adapter, B], A is dropped
        // and B loads; for [A] alone, the recursion reaches the empty-queue failure.
        if (currentAdapter == null) {
            Log.w("MediationAd", "[InterstitialAd] Not found Adapter for network = " + adNetwork.network.name());
            loadNextInterstitialAdapter();
            return;
        }
        Log.w("MediationAd", "[InterstitialAd] Start load ad for network = " + adNetwork.network.name());
        currentAdapter.loadInterstitialAd(new InterstitialAdConfig(context, adNetwork.unitId, adRequest), this);
    }

    public void loadNextAppOpenAdapter() {
        if (currentAdapter != null) currentAdapter.destroy();
        currentAdapter = null;
        if (adQueue == null || adQueue.isEmpty()) {
            // An exhausted app-open queue uses the same kind-based failure dispatch as the init
            // paths.
            AppOpenAdLoadListener listener0 = (AppOpenAdLoadListener) listener;
            if (listener0 != null) {
                AppOpenLoadCallback callback = (AppOpenLoadCallback) listener0;
                switch (callback.kind) {
                    case 0:
                        ((AdResultCallback) callback.target).invoke(null);
                        break;
                    default:
                        ((AppOpenAdManager) callback.target).isLoadingAd = false;
                        Log.d("AppOpenAdManager", "onAppOpenAdFailedToLoad");
                        break;
                }
            }
            return;
        }
        AdUnitNetwork adNetwork = (AdUnitNetwork) adQueue.remove(0);
        currentAdapter = adNetwork.network.createAdapter();
        if (currentAdapter == null) {
            Log.w("MediationAd", "[AppOpenAd] Not found Adapter for network = " + adNetwork.network.name());
            loadNextAppOpenAdapter();
            return;
        }
        Log.w("MediationAd", "[AppOpenAd] Start load ad for network = " + adNetwork.network.name());
        currentAdapter.loadAppOpenAd(new AppOpenAdConfig(context, adNetwork.unitId, adRequest), this);
    }

    public void notifyLoadFailed(AdError2 adError) {
        // Casts to InterstitialListener whatever the mode, so in this code it is called only from
        // interstitial paths and from InterstitialAd2.load.
        if (listener != null) ((InterstitialListener) listener).onAdFailedToLoad(adError);
    }
}

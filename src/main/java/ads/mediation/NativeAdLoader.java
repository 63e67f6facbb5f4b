/*
 * Loads a native ad by trying the ad unit's configured networks in order, one adapter at a time.
 * load fails at once for a missing unit id and otherwise hands the loader to config. After
 * successful initialization the networks are copied into adQueue, and loadNextAdapter creates each
 * network's adapter and asks it to load with this loader as the callback. Failures become a coded
 * task run on the main thread. Success passes the AdRenderer straight to the listener. Every
 * failure path checks the listener for null.
 */
package ads.mediation;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import app.consent.AppListener;
import app.consent.ConfigListener;
import app.db.tasks.AdError2;
import app.tasks.CodedTaskRunnable;
import ads.config.NativeAdConfig;
import com.garterix.ads.mediation.adapter.MediationAdapter;
import callback.AdLoadCallback;
import networkad.AdRenderer;
import listener.AdLoadListener;
import adrequest.AdRequestParams;
import unit.AdUnit;
import unit.AdUnitNetwork;

public final class NativeAdLoader implements AppListener, AdLoadCallback {

    /**
     * Main-looper handler used only to move failure follow-ups onto the UI thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Context context;
    public final String adUnitId;
    public final AdLoadListener listener;
    /**
     * Always null here, so each network loads with a null request.
     */
    public final AdRequestParams adRequest;
    public ArrayList adQueue;
    public MediationAdapter currentAdapter;

    public NativeAdLoader(Context context, String adUnitId, AdLoadListener adListener) {
        this.context = context;
        this.adUnitId = adUnitId;
        adRequest = null;
        listener = adListener;
    }

    public static void load(Context context, String adUnitId, AdLoadListener listener) {
        NativeAdLoader loader = new NativeAdLoader(context, adUnitId, listener);
        // A null or empty id never reaches config; the listener, if any, gets the failure at once.
        if (TextUtils.isEmpty(loader.adUnitId)) {
            AdLoadListener listener1 = loader.listener;
            if (listener1 != null) {
                listener1.onAdFailedToLoad(new AdError2("Please set adUnitId"));
            }
        } else {
            ConfigListener.instance.initialize(loader);
        }
    }

    @Override
    public void onInitializeSuccess() {
        AdUnit adUnit = ConfigListener.instance.findAdUnit(adUnitId);
        // An unknown unit and an empty network list each fail with the unit id in the message, and
        // no adapter is created.
        if (adUnit == null) {
            if (listener != null) {
                listener.onAdFailedToLoad(new AdError2(com.ironsource.adapters.ironsource.a_2.f("No AdUnit found with adUnitId = ", adUnitId)));
            }
            return;
        }
        List<AdUnitNetwork> adNetworks = adUnit.networks;
        if (adNetworks.isEmpty()) {
            if (listener != null) {
                listener.onAdFailedToLoad(new AdError2(com.ironsource.adapters.ironsource.a_2.f("AdUnit empty with adUnitId = ", adUnitId)));
            }
            return;
        }
        // A copy, so popping entries during the waterfall leaves the ad unit's list unchanged.
        adQueue = new ArrayList<>(adNetworks);
        loadNextAdapter();
    }

    @Override
    public void onInitializeFail() {
        if (listener != null) listener.onAdFailedToLoad(new AdError2("MediationAd onInitializeFail!"));
    }

    @Override
    public void onFailure(AdError2 error) {
        Log.w("MediationAd", "[NativeAdLoader] Load Ad Fail " + error.message);
        CodedTaskRunnable r = new CodedTaskRunnable(this, 28);
        // Runs inline when already on the main thread and is posted otherwise, so the follow-up
        // always runs on the UI thread.
        if (Looper.myLooper() == Looper.getMainLooper()) r.run();
        else handler.post(r);
    }

    public void loadNextAdapter() {
        // Cleared before the queue check, so an exhausted queue leaves no current adapter.
        currentAdapter = null;
        if (adQueue == null || adQueue.isEmpty()) {
            if (listener != null) listener.onAdFailedToLoad(new AdError2("[NativeAdLoader] Load all AdNetwork but not found Ad."));
            return;
        }
        AdUnitNetwork adNetwork = (AdUnitNetwork) adQueue.remove(0);
        currentAdapter = adNetwork.network.createAdapter();
        // A network with no adapter is skipped by recursing. With every entry lacking one, the
        // queue drains to the exhausted failure.
        if (currentAdapter == null) {
            Log.w("MediationAd", "[NativeAdLoader] Not found Adapter for network = " + adNetwork.network.name());
            loadNextAdapter();
            return;
        }
        Log.w("MediationAd", "[NativeAdLoader] Start load ad for network = " + adNetwork.network.name());
        // Each network gets the unit id from its own queue entry rather than the mediation unit
        // id.
        currentAdapter.loadNativeAd(new NativeAdConfig(context, null, adRequest, adNetwork.unitId), this);
    }

    @Override
    public Object onSuccess(Object o) {
        AdRenderer adRenderer = (AdRenderer) o;
        Log.w("MediationAd", "[NativeAdLoader] Load Ad Success!!!");
        // Unlike failures, success is not posted to the handler, so the listener hears onAdLoaded
        // on whatever thread the adapter calls onSuccess from.
        if (listener != null) {
            listener.onAdLoaded(adRenderer);
        }
        return this;
    }
}

/*
 * Loads an app-wall ad by trying the networks configured for one ad unit in order, one adapter at
 * a time. After config initialization succeeds, the unit's network list is copied into adQueue.
 * loadNextAdapter pops the head, creates that network's adapter and asks it to load with this
 * object as the callback. A load failure becomes a coded task run on the main thread. Success
 * wraps the network ad in an AppWallAdResult and posts it to the main thread. An unknown unit, an
 * empty list, an init failure or an exhausted queue all end in onAdFailed on the base ad's
 * listener.
 */
package ads.mediation;

import android.content.Context;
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
import ads.BaseAd;
import adconfig.AppWallAdConfig;
import com.garterix.ads.mediation.adapter.MediationAdapter;
import callback.AdLoadCallback;
import networkad.AppWallNetworkAd;
import unit.AdUnit;
import unit.AdUnitNetwork;

/**
 * Loader class for {@link AppWallAdResult}
 */
public final class AppWallAdLoader implements AppListener, AdLoadCallback {

    /**
     * Bound to the main looper, so posted results and failure tasks run on the UI thread whatever
     * thread the adapter reports from.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Context context;
    public final String adUnitId;
    public final BaseAd listener;
    public ArrayList adQueue;
    public MediationAdapter currentAdapter;

    public AppWallAdLoader(Context context, String adUnitId, BaseAd adListener) {
        this.context = context;
        this.adUnitId = adUnitId;
        this.listener = adListener;
    }

    @Override
    public void onInitializeSuccess() {
        AdUnit adUnit = ConfigListener.instance.findAdUnit(adUnitId);
        if (adUnit == null) {
            if (listener != null) listener.listener.onAdFailed();
            return;
        }
        List<AdUnitNetwork> adNetworks = adUnit.networks;
        if (adNetworks.isEmpty()) {
            if (listener != null) listener.listener.onAdFailed();
            return;
        }
        // A copy, so removing entries as networks are tried leaves the configured list untouched.
        adQueue = new ArrayList<>(adNetworks);
        loadNextAdapter();
    }

    @Override
    public void onInitializeFail() {
        if (listener != null) listener.listener.onAdFailed();
    }

    @Override
    public void onFailure(AdError2 error) {
        Log.w("MediationAd", "[AppWallAd] Load Ad Fail " + error.message);
        CodedTaskRunnable r = new CodedTaskRunnable(this, 25);
        // On the main thread the task runs at once; from any other thread it is posted, so it
        // always executes on the main thread.
        if (Looper.myLooper() == Looper.getMainLooper()) r.run();
        else handler.post(r);
    }

    @Override
    public Object onSuccess(Object o) {
        AppWallNetworkAd response = (AppWallNetworkAd) o;
        Log.w("MediationAd", "[AppWallAd] Load Ad Success!!!");
        AppWallAdResult result = new AppWallAdResult(response);
        // The result is returned to the adapter right away, while delivery through the coded task
        // happens later on the main thread.
        handler.post(new TripleArgTaskRunnable(25, this, result));
        return result;
    }

    public void loadNextAdapter() {
        // Cleared before the queue check, so an exhausted waterfall leaves no current adapter
        // behind.
        currentAdapter = null;
        if (adQueue == null || adQueue.isEmpty()) {
            if (listener != null) listener.listener.onAdFailed();
            return;
        }
        AdUnitNetwork adNetwork = (AdUnitNetwork) adQueue.remove(0);
        currentAdapter = adNetwork.network.createAdapter();
        // A network with no adapter is skipped by recursing. For a queue [A without adapter, B], A
        // is removed, gives null, and the recursion loads B.
        if (currentAdapter == null) {
            Log.w("MediationAd", "[AppWallAd] Not found Adapter for network = " + adNetwork.network.name());
            loadNextAdapter();
            return;
        }
        Log.w("MediationAd", "[AppWallAd] Start load ad for network = " + adNetwork.network.name());
        AppWallAdConfig config = new AppWallAdConfig();
        config.context = context;
        // Each network receives the unit id from its own queue entry, not the mediation unit id.
        config.adUnitId = adNetwork.unitId;
        config.adRequest = null;
        currentAdapter.loadAppWallAd(config, this);
    }
}

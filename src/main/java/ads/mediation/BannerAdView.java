/*
 * A FrameLayout that loads a banner through a waterfall of mediation networks and hosts the
 * winning network's view. Callers set the unit id, size and listener, then call loadAd, which
 * stores the request and starts config initialization. On success the unit's networks are queued,
 * and loadNextAdapter tries them in order, destroying the previous adapter before each new one.
 * Failures are moved to the main thread as a coded task. Success swaps in the network's view and
 * reports onAdLoaded. destroyAd tears down the views, listener, loaded ad, queue and adapter.
 */
package ads.mediation;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import app.consent.AdOpenListener;
import app.consent.AppListener;
import app.consent.ConfigListener;
import app.db.tasks.AdError2;
import app.tasks.CodedTaskRunnable;
import com.garterix.ads.mediation.adapter.BannerSize2;
import com.garterix.ads.mediation.adapter.MediationAdapter;
import ads.config.BannerAdConfig;
import callback.AdLoadCallback;
import callback.AdShowCallback;
import networkad.AdBannerCallback;
import adrequest.AdRequestParams;
import unit.AdUnit;
import unit.AdUnitNetwork;

/**
 * A view that displays a banner ad.
 */
public final class BannerAdView extends FrameLayout implements AppListener, AdShowCallback, AdLoadCallback {

    public static final int DEFAULT_FLAG = 0;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public String adUnitId;
    /**
     * The size is read each time loadNextAdapter builds a config, so it should be set before
     * loadAd. A change made mid-waterfall reaches only the networks tried after it.
     */
    public BannerSize2 adSize = BannerSize2.BANNER;
    public AdOpenListener adListener;
    public ArrayList adQueue;
    public MediationAdapter currentAdapter;
    public AdRequestParams adRequest;
    public AdBannerCallback loadedAd;

    public BannerAdView(Context context) {
        super(context);
    }

    /**
     * Sets the ad unit ID.
     */
    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /**
     * Sets the size for the banner.
     */
    public void setAdSize(BannerSize2 adSize) {
        this.adSize = adSize;
    }

    /**
     * Sets an AdListener for e.g. passing ad events to the containing app.
     */
    public void setAdListener(AdOpenListener adListener) {
        this.adListener = adListener;
    }

    public void destroyAd() {
        removeAllViews();
        // With the listener cleared, callbacks that arrive after teardown report nothing to the
        // app.
        adListener = null;
        if (loadedAd != null) loadedAd.destroy();
        // Dropping the queue means any later loadNextAdapter ends in the exhausted-queue branch
        // instead of trying more networks.
        adQueue = null;
        if (currentAdapter != null) currentAdapter.destroy();
        currentAdapter = null;
    }

    /**
     * Starts loading an ad.
     */
    public void loadAd(AdRequestParams adRequest) {
        // Stored before the unit-id check, so every network in the waterfall receives this same
        // request.
        this.adRequest = adRequest;
        Log.w("MediationAd", "[Banner] loadAd");
        // A null or empty id fails at once without touching config.
        if (TextUtils.isEmpty(adUnitId)) {
            if (adListener != null) adListener.onAdFailedToLoad(new AdError2("Please set adUnitId"));
            return;
        }
        ConfigListener.instance.initialize(this);
    }

    @Override
    public void onInitializeSuccess() {
        AdUnit adUnit = ConfigListener.instance.findAdUnit(adUnitId);
        if (adUnit == null) {
            if (adListener != null) {
                adListener.onAdFailedToLoad(new AdError2("No AdUnit found with adUnitId = " + adUnitId));
            }
            return;
        }
        List<AdUnitNetwork> adNetworks = adUnit.networks;
        if (adNetworks.isEmpty()) {
            if (adListener != null) {
                adListener.onAdFailedToLoad(new AdError2("AdUnit empty with adUnitId = " + adUnitId));
            }
            return;
        }
        Log.w("kai.lm", "[Banner] onInitializeSuccess");
        // A copy, so popping networks as they are tried does not alter the ad unit's own list.
        adQueue = new ArrayList<>(adNetworks);
        loadNextAdapter();
    }

    @Override
    public void onInitializeFail() {
        Log.w("kai.lm", "[Banner] onInitializeFail");
        if (adListener != null) {
            adListener.onAdFailedToLoad(new AdError2("onInitializeFail"));
        }
    }

    @Override
    public void onFailure(AdError2 error) {
        Log.w("MediationAd", "[Banner] Load Ad Fail " + error.message);
        CodedTaskRunnable r = new CodedTaskRunnable(this, 23);
        // Runs inline on the main thread and is posted from any other thread, so the follow-up
        // always executes on the UI thread.
        if (Looper.myLooper() == Looper.getMainLooper()) r.run();
        else handler.post(r);
    }

    public void loadNextAdapter() {
        // Destroying the previous adapter first keeps at most one network adapter alive per view.
        if (currentAdapter != null) currentAdapter.destroy();
        currentAdapter = null;
        if (adQueue == null || adQueue.isEmpty()) {
            if (adListener != null) adListener.onAdFailedToLoad(new AdError2("[Banner] Load all AdNetwork but not found Ad."));
            return;
        }
        AdUnitNetwork adNetwork = (AdUnitNetwork) adQueue.remove(0);
        currentAdapter = adNetwork.network.createAdapter();
        // A network with no adapter is skipped by recursion. If every entry lacks one, the queue
        // drains and the exhausted-queue failure is reported.
        if (currentAdapter == null) {
            Log.w("MediationAd", "[Banner] Not found Adapter for network = " + adNetwork.network.name());
            loadNextAdapter();
            return;
        }
        Log.w("MediationAd", "[Banner] Start load ad for network = " + adNetwork.network.name());
        currentAdapter.loadBannerAd(new BannerAdConfig(getContext(), adSize, adRequest, adNetwork.unitId), this);
    }

    public void notifyAdClosed() {
        if (adListener != null) adListener.onAdClosed();
    }

    public void notifyAdClicked() {
        if (adListener != null) adListener.onAdClicked();
    }

    public void notifyAdImpression() {
        if (adListener != null) adListener.onAdImpression();
    }

    @Override
    public Object onSuccess(Object o) {
        loadedAd = (AdBannerCallback) o;
        Log.w("MediationAd", "[Banner] Load Ad Success!!!");
        View adView = loadedAd.getView();
        // The views are rebuilt only when the container does not already hold exactly this view.
        // With one child equal to adView nothing changes; with no children or a different child,
        // the container is cleared and the view added.
        if (getChildCount() != 1 || getChildAt(0) != adView) {
            Log.w("MediationAd", "[Banner] Add new AdView!!!");
            removeAllViews();
            // -2 is WRAP_CONTENT for both width and height, so the banner keeps its own size and
            // centers within this view.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-2, -2);
            params.gravity = Gravity.CENTER;
            addView(adView, params);
        }
        if (adListener != null) adListener.onAdLoaded();
        // Returns the view itself as the load result handed back to the adapter.
        return this;
    }
}

package ironsourceads;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener;

import java.util.ArrayList;

import ads.ironsource.IronSourceInterstitialAd;
import ads.mediation.InterstitialAd2;
import app.db.tasks.AdError2;

/**
 * ironSource holds one interstitial for the whole app. Every adapter request waiting for it is
 * registered here and gets the one load result; the shown ad's events go to pendingAd.
 * state: 0 idle, 1 loading.
 */
public final class InterstitialManager implements LevelPlayInterstitialListener {
    public static final InterstitialManager instance = new InterstitialManager();

    public final ArrayList<IronSourceInterstitialAd> ads = new ArrayList<>();
    public int state;
    public IronSourceInterstitialAd showing;
    public InterstitialAd2 pendingAd;

    public synchronized boolean contains(IronSourceInterstitialAd ad) {
        return ads.contains(ad);
    }

    public synchronized void remove(IronSourceInterstitialAd ad) {
        ads.remove(ad);
    }

    public synchronized void load() {
        state = 1;
        IronSource.setLevelPlayInterstitialListener(this);
        IronSource.loadInterstitial();
    }

    public synchronized void register(IronSourceInterstitialAd ad) {
        showing = ad;
    }

    @Override
    public void onAdReady(AdInfo adInfo) {
        ArrayList<IronSourceInterstitialAd> waiting;
        synchronized (this) {
            state = 0;
            waiting = new ArrayList<>(ads);
            ads.clear();
        }
        for (IronSourceInterstitialAd ad : waiting) {
            if (!ad.destroyed) {
                ad.adData = (InterstitialAd2) ad.callback.onSuccess(ad);
            }
        }
    }

    @Override
    public void onAdLoadFailed(IronSourceError error) {
        ArrayList<IronSourceInterstitialAd> waiting;
        synchronized (this) {
            state = 0;
            waiting = new ArrayList<>(ads);
            ads.clear();
        }
        for (IronSourceInterstitialAd ad : waiting) {
            ad.reportError(error);
        }
    }

    @Override
    public void onAdOpened(AdInfo adInfo) {
        if (pendingAd != null) pendingAd.notifyAdShown();
    }

    @Override
    public void onAdShowSucceeded(AdInfo adInfo) {
    }

    @Override
    public void onAdShowFailed(IronSourceError error, AdInfo adInfo) {
        if (pendingAd != null) {
            pendingAd.notifyAdFailed(new AdError2("[" + error.getErrorCode() + "] : " + error.getErrorMessage()));
        }
        pendingAd = null;
        showing = null;
    }

    @Override
    public void onAdClicked(AdInfo adInfo) {
        if (pendingAd != null) pendingAd.notifyAdClicked();
    }

    @Override
    public void onAdClosed(AdInfo adInfo) {
        if (pendingAd != null) pendingAd.notifyAdDismissed();
        pendingAd = null;
        showing = null;
    }
}

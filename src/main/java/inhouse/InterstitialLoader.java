package inhouse;

import android.app.Activity;
import android.content.Context;

import com.garterix.inhouse.activity.InHouseAdActivity;

import java.util.ArrayList;
import java.util.List;

import ads.config.InterstitialAdConfig;
import ads.handlers.AdEventHandler;
import ads.handlers.InterstitialEventHandler;
import ads.mediation.InterstitialAd2;
import adtype.AdType;
import app.ads.cache.AdCache;
import app.db.tasks.AdError2;
import callback.AdLoadCallback;
import content.ContentAdFactory;
import networkad.AdInterstitialCallback;
import parcel.AdData;

/**
 * An in-house interstitial: its load result goes to callback; once shown, the ad screen reports
 * impression, clicks and dismissal to the InterstitialAd2 that onSuccess returned.
 */
public final class InterstitialLoader extends InterstitialEventHandler implements AdInterstitialCallback {
    public final InterstitialAdConfig config;
    public final AdLoadCallback callback;
    public List<AdData> ads = new ArrayList<>();

    public InterstitialLoader(InterstitialAdConfig config, AdLoadCallback callback) {
        this.config = config;
        this.callback = callback;
    }

    public void onLoaded(List<Object> loaded) {
        ads = new ArrayList<>();
        for (Object o : loaded) ads.add((AdData) o);
        ad = (InterstitialAd2) callback.onSuccess(this);
    }

    public void onError(String message) {
        callback.onFailure(new AdError2(message));
    }

    /** Opens the in-house ad screen on the activity; the session is this ad's handler. */
    @Override
    public void showAd(Context context) {
        if (!(context instanceof Activity)) {
            if (ad != null) ad.notifyAdFailed(new AdError2("InHouse InterstitialAd requires an Activity context to show ad."));
            return;
        }
        int sessionId = hashCode();
        AdCache.getInstance().entries.put(sessionId, new AdEventHandler(this, 2));
        InHouseAdActivity.launch((Activity) context, AdType.INTERSTITIAL, sessionId, ads,
                ContentAdFactory.forInterstitial(ads.get(0)).name(), null);
    }
}

package inhouse;

import android.app.Activity;
import android.content.Context;

import com.garterix.inhouse.activity.InHouseAdActivity;

import java.util.ArrayList;
import java.util.List;

import ads.config.AppOpenAdConfig;
import ads.handlers.AdEventHandler;
import ads.handlers.AppOpenEventHandler;
import ads.mediation.AppOpenAd2;
import adtype.AdType;
import app.ads.cache.AdCache;
import app.db.tasks.AdError2;
import callback.AdLoadCallback;
import content.ContentAdFactory;
import networkad.AppOpenNetworkAd;
import parcel.AdData;

/**
 * An in-house app-open ad: its load result goes to callback; once shown (on the content screen,
 * with the app-open layouts), the screen reports to the AppOpenAd2 that onSuccess returned.
 */
public final class AppOpenLoader extends AppOpenEventHandler implements AppOpenNetworkAd {
    public final AppOpenAdConfig config;
    public final AdLoadCallback callback;
    public List<AdData> ads = new ArrayList<>();

    public AppOpenLoader(AppOpenAdConfig config, AdLoadCallback callback) {
        this.config = config;
        this.callback = callback;
    }

    public void onLoaded(List<Object> loaded) {
        ads = new ArrayList<>();
        for (Object o : loaded) ads.add((AdData) o);
        ad = (AppOpenAd2) callback.onSuccess(this);
    }

    public void onError(String message) {
        callback.onFailure(new AdError2(message));
    }

    @Override
    public void showAd(Context context) {
        if (!(context instanceof Activity)) {
            if (ad != null) ad.notifyAdFailed(new AdError2("InHouse AppOpenAd requires an Activity context to show ad."));
            return;
        }
        int sessionId = hashCode();
        AdCache.getInstance().entries.put(sessionId, new AdEventHandler(this, 0));
        InHouseAdActivity.launch((Activity) context, AdType.INTERSTITIAL, sessionId, ads,
                ContentAdFactory.forAppOpen(ads.get(0)).name(), null);
    }
}

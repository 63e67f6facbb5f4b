package ads.adapter;

import android.app.Activity;
import android.content.Context;

import java.util.Collections;

import ads.config.AppOpenAdConfig;
import ads.load.AppOpenLoadCallback;
import ads.mediation.AppOpenAd2;
import ads.model.InhouseAd;
import adtype.AdType;
import app.db.tasks.AdError2;
import callback.AdLoadCallback;
import com.garterix.inhouse.activity.InHouseAdActivity;
import networkad.AppOpenNetworkAd;

/**
 * An in-house APP-OPEN ad request: the ad manager's answer lands in ad, the load result goes to
 * loadCallback, and the object loadCallback returns (adCallback) hears about the show.
 */
public final class AppOpenLoader implements AppOpenLoadCallback, AppOpenNetworkAd {
    public final AppOpenAdConfig config;
    public final AdLoadCallback loadCallback;
    public InhouseAd ad;
    public AppOpenAd2 adCallback;

    public AppOpenLoader(AppOpenAdConfig config, AdLoadCallback loadCallback) {
        this.config = config;
        this.loadCallback = loadCallback;
    }

    /** The in-house ad screen needs an Activity; any other context fails the show. */
    @Override
    public void showAd(Context context) {
        if (!(context instanceof Activity)) {
            if (adCallback != null) adCallback.notifyAdFailed(new AdError2("InHouse AppOpenAd requires an Activity context to show ad."));
            return;
        }
        InHouseAdActivity.launch((Activity) context, AdType.APP_OPEN, hashCode(), Collections.singletonList(ad.data), null, null);
    }
}

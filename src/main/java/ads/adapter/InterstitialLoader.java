package ads.adapter;

import android.app.Activity;
import android.content.Context;

import java.util.Collections;

import ads.config.InterstitialAdConfig;
import ads.load.InterstitialLoadCallback;
import ads.mediation.InterstitialAd2;
import ads.model.InhouseAd;
import adtype.AdType;
import app.db.tasks.AdError2;
import callback.AdLoadCallback;
import com.garterix.inhouse.activity.InHouseAdActivity;
import networkad.AdInterstitialCallback;

/**
 * An in-house interstitial request: the ad manager's answer lands in ad, the load result goes to
 * loadCallback, and the object loadCallback returns (adCallback) hears about the show.
 */
public final class InterstitialLoader implements InterstitialLoadCallback, AdInterstitialCallback {
    public final InterstitialAdConfig config;
    public final AdLoadCallback loadCallback;
    public InhouseAd ad;
    public InterstitialAd2 adCallback;

    public InterstitialLoader(InterstitialAdConfig config, AdLoadCallback loadCallback) {
        this.config = config;
        this.loadCallback = loadCallback;
    }

    /** The in-house ad screen needs an Activity; any other context fails the show. */
    @Override
    public void showAd(Context context) {
        if (!(context instanceof Activity)) {
            if (adCallback != null) adCallback.notifyAdFailed(new AdError2("InHouse InterstitialAd requires an Activity context to show ad."));
            return;
        }
        InHouseAdActivity.launch((Activity) context, AdType.INTERSTITIAL, hashCode(), Collections.singletonList(ad.data), null, null);
    }
}

package adapters;

import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationRewardedAdConfiguration;

import adloading.AdLoader2;
import adloading.AdRequestParams;
import holders.AdHolder;

/**
 * Base of an InMobi rewarded renderer: the mediation request it answers, the callback that hears the
 * result, the SDK starter and the ad factory. loadAd sends the request for the made ad.
 */
public abstract class RewardedAdapter {
    public final MediationRewardedAdConfiguration adConfiguration;
    public final MediationAdLoadCallback callback;
    public final AdLoader2 loader;
    public final AdRequestParams params;

    public RewardedAdapter(MediationRewardedAdConfiguration configuration, MediationAdLoadCallback callback,
                       AdLoader2 loader, AdRequestParams params) {
        this.adConfiguration = configuration;
        this.callback = callback;
        this.loader = loader;
        this.params = params;
    }

    public abstract void loadAd(AdHolder ad);
}

package adapters;

import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationBannerAdConfiguration;

import adloading.AdLoader2;
import adloading.AdRequestParams;
import adloading.AdResult;

/**
 * Base of an InMobi banner renderer: the mediation request it answers, the callback that hears the
 * result, the SDK starter and the ad factory. loadAd sends the request for the made ad.
 */
public abstract class BannerAdapter {
    public final MediationBannerAdConfiguration adConfiguration;
    public final MediationAdLoadCallback callback;
    public final AdLoader2 loader;
    public final AdRequestParams params;

    public BannerAdapter(MediationBannerAdConfiguration configuration, MediationAdLoadCallback callback,
                       AdLoader2 loader, AdRequestParams params) {
        this.adConfiguration = configuration;
        this.callback = callback;
        this.loader = loader;
        this.params = params;
    }

    public abstract void loadAd(AdResult ad);
}

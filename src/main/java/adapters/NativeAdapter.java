package adapters;

import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationNativeAdConfiguration;

import adloading.AdLoader2;
import adloading.AdRequestParams;
import nativeads.NativeAdHolder;

/**
 * Base of an InMobi native renderer: the mediation request it answers, the callback that hears the
 * result, the SDK starter and the ad factory. loadAd sends the request for the made ad.
 */
public abstract class NativeAdapter {
    public final MediationNativeAdConfiguration adConfiguration;
    public final MediationAdLoadCallback callback;
    public final AdLoader2 loader;
    public final AdRequestParams params;

    public NativeAdapter(MediationNativeAdConfiguration configuration, MediationAdLoadCallback callback,
                       AdLoader2 loader, AdRequestParams params) {
        this.adConfiguration = configuration;
        this.callback = callback;
        this.loader = loader;
        this.params = params;
    }

    public abstract void loadAd(NativeAdHolder ad);
}

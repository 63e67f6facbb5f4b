/*
 * Adapts the app-open ad loader base for Vungle by supplying no bid token and leaving the ad
 * configuration untouched, so loading behavior comes from AppOpenAdLoaderBase and the given
 * factory.
 */
package vungle

import adfactory.AdFactory
import adloader.AppOpenAdLoaderBase
import com.google.android.gms.ads.mediation.MediationAdLoadCallback
import com.google.android.gms.ads.mediation.MediationAppOpenAd
import com.google.android.gms.ads.mediation.MediationAppOpenAdCallback
import com.google.android.gms.ads.mediation.MediationAppOpenAdConfiguration
import com.vungle.ads.AdConfig

class VungleAppOpenAd(
    configuration: MediationAppOpenAdConfiguration,
    callback: MediationAdLoadCallback<MediationAppOpenAd, MediationAppOpenAdCallback>,
    vungleFactory: AdFactory,
) : AppOpenAdLoaderBase(configuration, callback, vungleFactory) {

    /**
     * Returns null regardless of the configuration passed in.
     */
    override fun getBidToken(mediationAppOpenAdConfiguration: MediationAppOpenAdConfiguration): String? {
        return null
    }

    /**
     * Leaves config unchanged; a null config is accepted.
     */
    override fun configureAd(
        config: AdConfig?,
        mediationAppOpenAdConfiguration: MediationAppOpenAdConfiguration
    ) {
        // nothing to do
    }
}

package adloader

import adfactory.AdFactory
import android.content.Context
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.mediation.MediationAdLoadCallback
import com.google.android.gms.ads.mediation.MediationAppOpenAd
import com.google.android.gms.ads.mediation.MediationAppOpenAdCallback
import com.google.android.gms.ads.mediation.MediationAppOpenAdConfiguration
import com.vungle.ads.AdConfig
import com.vungle.ads.BaseAd
import com.vungle.ads.InterstitialAd
import com.vungle.ads.InterstitialAdListener
import com.vungle.ads.VungleError

/**
 * An app-open ad that AdMob mediation loads from Vungle: the placement comes from the mediation
 * extras, the ad is a Vungle full-screen ad, and its events go to AdMob's callbacks.
 */
abstract class AppOpenAdLoaderBase(
    private val configuration: MediationAppOpenAdConfiguration,
    private val callback: MediationAdLoadCallback<MediationAppOpenAd, MediationAppOpenAdCallback>,
    private val factory: AdFactory,
) : MediationAppOpenAd, InterstitialAdListener {

    private var ad: InterstitialAd? = null
    private var adCallback: MediationAppOpenAdCallback? = null

    abstract fun getBidToken(mediationAppOpenAdConfiguration: MediationAppOpenAdConfiguration): String?

    abstract fun configureAd(config: AdConfig?, mediationAppOpenAdConfiguration: MediationAppOpenAdConfiguration)

    fun render() {
        val placementId = configuration.mediationExtras?.getString("placementID")
        if (placementId.isNullOrEmpty()) {
            callback.onFailure(AdError(101, "Failed to load app open ad: missing placement ID.", ERROR_DOMAIN))
            return
        }
        val adConfig = AdConfig()
        configureAd(adConfig, configuration)
        ad = factory.createInterstitialAd(configuration.context, placementId, adConfig).also {
            it.setAdListener(this)
            it.load(getBidToken(configuration))
        }
    }

    override fun showAd(context: Context) {
        ad?.play(context)
    }

    override fun onAdLoaded(ad: BaseAd) {
        adCallback = callback.onSuccess(this)
    }

    override fun onAdStart(ad: BaseAd) {
        adCallback?.onAdOpened()
    }

    override fun onAdImpression(ad: BaseAd) {
        adCallback?.reportAdImpression()
    }

    override fun onAdEnd(ad: BaseAd) {
        adCallback?.onAdClosed()
    }

    override fun onAdClicked(ad: BaseAd) {
        adCallback?.reportAdClicked()
    }

    override fun onAdLeftApplication(ad: BaseAd) {}

    override fun onAdFailedToRequest(ad: BaseAd, error: VungleError) = fail(error)

    override fun onAdFailedToLoad(ad: BaseAd, error: VungleError) = fail(error)

    override fun onAdFailedToPlay(ad: BaseAd, error: VungleError) {
        adCallback?.onAdFailedToShow(AdError(error.code, error.message, ERROR_DOMAIN))
    }

    private fun fail(error: VungleError) {
        callback.onFailure(AdError(error.code, error.message, ERROR_DOMAIN))
    }

    companion object {
        const val ERROR_DOMAIN = "com.google.ads.mediation.vungle"
    }
}

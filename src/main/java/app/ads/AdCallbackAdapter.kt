/*
 * Forwards ad load, show, click, dismiss, reward and splash-show events from several ad-SDK
 * listener interfaces to one wrapped target, chosen by an integer kind. Each callback casts target
 * to the type its kind implies, so a kind that does not match the target fails with
 * ClassCastException at the first event. Load results either go to a result callback (kind 0) or
 * update an app-open manager's stored ad, loading flag and load time. Show, click and dismiss
 * events go to the target's adCallback, and splash-show events act on a full-screen activity's
 * adData.
 */
package app.ads

import adholder.AdHolder
import listener.AppOpenAdLoadListener as AdLoadListener
import ads.mediation.AppOpenAd2
import android.util.Log
import app.database.AppDatabaseHelper
import app.db.tasks.AdError2
import app.ui.ads.AdUtils
import appopen.AppOpenAdManager
import callbacks.AdResultCallback
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdInteractionListener
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdInteractionListener
import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAdInteractionListener
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardItem
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAdInteractionListener
import com.google.ads.mediation.pangle.PangleMediationAdapter
import com.mbridge.msdk.out.MBSplashShowListener
import com.mbridge.msdk.out.MBridgeIds
import com.garterix.ads.mediation.mintegral.activity.MintegralAppOpenAdActivity
import filemodel.AdHolderBigFileItem
import filemodel.BigFileItem
import filemodel.BigFileItemFactory
import filemodel.BillingResults
import listeners.AdEventListener
import nativeads.NativeAdHolder
import nativefile.NativeHolderBigFileItem
import pangleads.AppLockViewModel
import pangleads.PangleFullScreenAd
import pangleads.PangleNativeAd
import pangleads.SectionConfig

class AdCallbackAdapter : AdLoadListener, BigFileItemFactory, PAGAppOpenAdInteractionListener,
    PAGInterstitialAdInteractionListener, PAGNativeAdInteractionListener,
    PAGRewardedAdInteractionListener, AdEventListener, MBSplashShowListener {

    // Selects which kind of wrapped object this instance serves in each callback
    @JvmField
    val kind: Int

    /**
     * The object every callback forwards to; each callback casts it without checking, so its
     * runtime type must match kind.
     */
    @JvmField
    val target: Any?

    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    /**
     * Builds its own target: kind 1 gets a fresh NativeAdHolder and any other kind gets an
     * AdHolder that is handed this adapter.
     */
    constructor(kind: Int) {
        this.kind = kind
        this.target = when (kind) {
            1 -> NativeAdHolder()
            else -> AdHolder(this, 19)
        }
    }

    /**
     * Kind 0 reports failure by invoking the callback with null instead of an ad; other kinds only
     * clear the manager's loading flag and log, leaving any stored appOpenAd in place.
     */
    override fun onLoadFailed(error: AdError2?) {
        when (kind) {
            0 -> (target as AdResultCallback).invoke(null)
            else -> {
                (target as AppOpenAdManager).isLoadingAd = false
                Log.d("AppOpenAdManager", "onAppOpenAdFailedToLoad")
            }
        }
    }

    override fun onMessage(message: String?) {
    }

    /**
     * Kind 0 hands the ad to the callback; other kinds store it, clear the loading flag and set
     * loadTime to the current wall-clock milliseconds, so loadTime marks when this ad arrived.
     */
    fun handleAdLoaded(ad: AppOpenAd2) {
        when (kind) {
            0 -> (target as AdResultCallback).invoke(ad)
            else -> {
                val manager = target as AppOpenAdManager
                manager.appOpenAd = ad
                manager.isLoadingAd = false
                manager.loadTime = AdHelpers.currentTimeMillis()
                Log.d("AppOpenAdManager", "onAppOpenAdLoaded: " + ad.javaClass.simpleName)
            }
        }
    }

    override fun createLoader(placementId: BillingResults?): BigFileItem {
        return when (kind) {
            0 -> AdHolderBigFileItem((target as AdHolder), 1)
            else -> NativeHolderBigFileItem((target as NativeAdHolder))
        }
    }

    /**
     * The standalone cast smart-casts target for the rest of the method; a click is forwarded only
     * while adData is set, and onShowFailed clears it.
     */
    override fun onAdClicked(mbridgeIds: MBridgeIds?) {
        target as MintegralAppOpenAdActivity
        if (target.adData != null) {
            target.adData?.onAdClicked()
        }
    }

    /**
     * Kinds 1 and 0 close through their adCallback, kind 2 forwards nothing, and kind 3 or any
     * other value is treated as AppLockViewModel; a null adCallback makes the event a no-op.
     */
    override fun onAdDismissed() {
        when (kind) {
            1 -> {
                val adapter = target as SectionConfig
                adapter.adCallback?.onAdClosed()
            }
            2 -> {
            }
            0 -> {
                val adapter = target as PangleFullScreenAd
                adapter.adCallback?.onAdClosed()
            }
            else -> {
                val adapter = target as AppLockViewModel
                adapter.adCallback?.onAdClosed()
            }
        }
    }

    override fun onAdImpression() {
    }

    override fun onAdLoaded() {
    }

    /**
     * For every kind except 2, onAdOpened runs before reportAdImpression, and both are skipped
     * when adCallback is null; kind 2 only reports the impression.
     */
    override fun onAdShowed() {
        when (kind) {
            1 -> {
                val adapter = target as SectionConfig
                adapter.adCallback?.let {
                    it.onAdOpened()
                    adapter.adCallback?.reportAdImpression()
                }
            }
            2 -> {
                val proxy = target as PangleNativeAd
                proxy.adCallback?.reportAdImpression()
            }
            0 -> {
                val adapter = target as PangleFullScreenAd
                adapter.adCallback?.let {
                    it.onAdOpened()
                    adapter.adCallback?.reportAdImpression()
                }
            }
            else -> {
                val adapter = target as AppLockViewModel
                adapter.adCallback?.let {
                    it.onAdOpened()
                    adapter.adCallback?.reportAdImpression()
                }
            }
        }
    }

    override fun onAdTick(p0: MBridgeIds?, p1: Long) {
    }

    override fun onDismiss(p0: MBridgeIds?, dismissType: Int) {
    }

    /**
     * Failure is reported at most once because adData is nulled after use; the activity is
     * finished whether or not adData was still set.
     */
    override fun onShowFailed(mbridgeIds: MBridgeIds?, msg: String?) {
        target as MintegralAppOpenAdActivity
        if (target.adData != null) {
            target.adData?.onFailure(AdError2(msg))
            target.adData = null
        }
        target.finish()
    }

    override fun onShowSuccessed(p0: MBridgeIds?) {
    }

    /**
     * The target is cast to AppLockViewModel whatever the kind, so only an adapter built around
     * that type can deliver rewards.
     */
    override fun onUserEarnedReward(rewardItem: PAGRewardItem?) {
        val rewardItemWrapper = AppDatabaseHelper(this, rewardItem, 11)
        val adapter = target as AppLockViewModel
        adapter.adCallback?.onUserEarnedReward(rewardItemWrapper)
    }

    /**
     * A failed reward is only logged and never reaches the target; msg "expired" gives "Failed to
     * reward user: expired", and a null msg prints as "null".
     */
    override fun onUserEarnedRewardFail(code: Int, msg: String?) {
        val error =
            AdUtils.createAdError(
                code,
                String.format("Failed to reward user: %s", *arrayOf<Any?>(msg))
            )
        Log.d(PangleMediationAdapter.TAG, error.toString())
    }

    override fun onZoomOutPlayFinish(mbridgeIds: MBridgeIds?) {
    }

    override fun onZoomOutPlayStart(mbridgeIds: MBridgeIds?) {
    }

    override fun onAdLoaded(obj: Any?) {
        when (kind) {
            0 -> handleAdLoaded(obj as AppOpenAd2)
            else -> handleAdLoaded(obj as AppOpenAd2)
        }
    }

    /**
     * Only kinds 0 to 3 forward a click; any other kind drops it, while onAdDismissed and
     * onAdShowed treat unknown kinds as AppLockViewModel.
     */
    override fun onAdClicked() {
        when (kind) {
            1 -> {
                val adapter = target as SectionConfig
                adapter.adCallback?.reportAdClicked()
            }
            2 -> {
                val proxy = target as PangleNativeAd
                proxy.adCallback?.reportAdClicked()
            }
            3 -> {
                val adapter = target as AppLockViewModel
                adapter.adCallback?.reportAdClicked()
            }
            0 -> {
                val adapter = target as PangleFullScreenAd
                adapter.adCallback?.reportAdClicked()
            }
        }
    }

}

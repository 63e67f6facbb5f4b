package app.looping

import android.content.Context
import app.ui.ads.AdUtils
import com.eliteantivirus.booster.applock.R

/**
 * The native ad slots of an ad-mixed list (see [CursorUtil.createAdItems]); empty when ads are
 * off (premium).
 */
object ListAdSlots {
    /**
     * The first slot goes at [startPosition] plus [firstAdPosition] rows, the slot repeats every
     * [stepBetweenGroups] items, and the ad view is at least [interval] dp tall (0: as its layout
     * wants). [endPosition] is the list's size (-1 for no list yet); [adUnitId] names the unit the
     * list's ad controller loads into the slots.
     */
    @JvmStatic
    fun loadNativeAds(
        context: Context,
        adUnitId: String,
        startPosition: Int,
        endPosition: Int,
        interval: Float,
        firstAdPosition: Float,
        stepBetweenGroups: Int,
    ): List<Any> {
        if (!AdUtils.isAdsEnabled()) return emptyList()
        val position = startPosition + firstAdPosition.toInt()
        return CursorUtil.createAdItems(
            context,
            interval,
            position,
            R.layout.native_common_holder,
            R.layout.native_notification_item,
            stepBetweenGroups
        )
    }
}

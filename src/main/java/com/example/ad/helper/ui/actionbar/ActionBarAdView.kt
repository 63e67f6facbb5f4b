/*
 * Shows up to two square ad slots in a row: a native ad view, then a trigger button, each sized to
 * the view's current height. Any change to the height or to either ignore flag posts a full
 * rebuild, so the children follow the latest flags and size. The screen name read from the XML
 * attributes is passed to the trigger button when it is made.
 */
package com.example.ad.helper.ui.actionbar

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import app.ui.ads.AdUtils
import ads.mediation.NativeAdLoader
import app.resources.ResourceIds
import ads.ui.NativeAdView
import ads.ui.TriggerAdButton

class ActionBarAdView(context: Context?, attrs: AttributeSet?) : LinearLayout(
    context, attrs, 0
) {
    var ignoreTriggerAd = false
        set(ignoreTriggerAd) {
            field = ignoreTriggerAd
            // This is posted rather than called directly, so height is read when the runnable runs
            // after the current layout pass, not while the setter runs.
            post { addAdViews(height) }
        }
    var ignoreNativeAd = false
        set(ignoreNativeAd) {
            field = ignoreNativeAd
            post { addAdViews(height) }
        }

    var screenDestination = ""

    override fun onSizeChanged(width: Int, height: Int, oldWidth: Int, oldHeight: Int) {
        super.onSizeChanged(width, height, oldWidth, oldHeight)
        // Only height sets the slot size, so changes to width alone skip the rebuild; a height
        // going from 0 to 48 px gives 48x48 slots.
        if (height != oldHeight) {
            post { addAdViews(height) }
        }
    }

    /**
     * Rebuilds the ad views, each one a square of [size] pixels.
     */
    fun addAdViews(size: Int) {
        // Clearing first means repeated calls never stack duplicates; with ads disabled the view
        // stays empty.
        removeAllViews()
        if (AdUtils.isAdsEnabled()) {
            // index puts the trigger button after the native ad, or at position 0 when the native
            // ad is skipped.
            var index = 0
            if (!ignoreNativeAd) {
                val nativeAdView = NativeAdView(context)
                if (AdUtils.isAdsEnabled()) {
                    NativeAdLoader.load(
                        nativeAdView.context,
                        "YOUR_NATIVE_AD_UNIT_ID",
                        nativeAdView
                    )
                }
                addView(nativeAdView, index++, LayoutParams(size, size))
            }

            if (!ignoreTriggerAd) {
                addView(TriggerAdButton(context).apply {
                    setScreenUseName(screenDestination)
                }, index++, LayoutParams(size, size))
            }
        }
    }

    companion object {
        const val ZERO_INDEX = 0
    }

    init {
        // Index 0 is the first attribute in ResourceIds.resIds and a missing value becomes an
        // empty string; recycle sits in finally so it runs even if reading throws.
        val typedArray = this.context.obtainStyledAttributes(attrs, ResourceIds.resIds)
        try {
            screenDestination = typedArray.getString(0) ?: ""
        } finally {
            typedArray.recycle()
        }
    }
}

package com.example.antivirus.applock.clean.ui.common

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.databinding2.IapActionBarBinding
import com.eliteantivirus.booster.applock.R
import d1.e_2

/**
 * Action bar ad row with a VIP button beside it. The layout's screenDestination is handed on to
 * the inner [com.example.ad.helper.ui.actionbar.ActionBarAdView].
 */
class ActionBarAdViewWithCheck(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    @JvmField
    val binding: IapActionBarBinding =
        e_2.p0(LayoutInflater.from(context), R.layout.action_bar_ads_view_with_check, this, true, null)

    var ignoreNativeAd: Boolean
        get() = binding.actionBarAdsView.ignoreNativeAd
        set(value) {
            binding.actionBarAdsView.ignoreNativeAd = value
        }

    var ignoreTriggerAd: Boolean
        get() = binding.actionBarAdsView.ignoreTriggerAd
        set(value) {
            binding.actionBarAdsView.ignoreTriggerAd = value
        }

    init {
        val typedArray = context.obtainStyledAttributes(attrs, intArrayOf(R.attr.screenDestination))
        try {
            binding.actionBarAdsView.screenDestination = typedArray.getString(0) ?: ""
        } finally {
            typedArray.recycle()
        }
    }
}

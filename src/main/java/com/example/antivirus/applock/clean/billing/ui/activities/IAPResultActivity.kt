/*
 * Shows the outcome of a purchase. An int extra is mapped to a PurchaseStatus, whose icon, title,
 * message and button resources fill the layout. The button then hands that status to a click
 * listener. With no intent, the screen exits through BillingUtils. A back-press callback is
 * registered in either case.
 */
package com.example.antivirus.applock.clean.billing.ui.activities

import androidx.databinding.DataBindingUtil
import backpress.BackPressCallback
import app.base.BaseActivity
import app.flow.BillingUtils
import com.eliteantivirus.booster.applock.R
import app.databinding2.ContentBinding
import app.enummap.ActionClickListener
import java.util.Locale
import billing.products.PurchaseStatus

class IAPResultActivity : BaseActivity() {
    lateinit var binding: ContentBinding

    override fun initLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_iap_result)
        if (intent != null) {
            // A missing extra reads as 0, which maps to Failed.
            val action = intent.getIntExtra("PURCHASE_STATUS_KEY", DEFAULT_RESULT)
            var status: PurchaseStatus
            // For example, 3 gives Expiry, 0 gives Failed, and any other value such as 1 gives
            // Success.
            status = when (action) {
                3 -> PurchaseStatus.Expiry
                0 -> PurchaseStatus.Failed
                else -> PurchaseStatus.Success
            }
            binding.actionIcon.setImageResource(status.iconRes)
            binding.actionText.text = getString(status.titleRes)
            binding.subtitleText.text = getString(status.messageRes)
            val text = getString(status.buttonRes)
            // Locale.ROOT keeps the uppercasing independent of the device language, for example
            // Turkish dotted i.
            val s = text.uppercase(Locale.ROOT)
            binding.titleText.also {
                it.text = s
                it.setOnClickListener(
                    ActionClickListener(
                        0,
                        status,
                        this
                    )
                )
            }
            binding.iconView.setOnClickListener(
                com.applovin.mediation.nativeAds.a_2(this, 1)
            )
        } else BillingUtils.exitScreen(this)
        // Registered with the activity as owner, so it is removed when the activity is destroyed.
        onBackPressedDispatcher.addCallback(
            this,
            BackPressCallback(this, 3)
        )
    }

    companion object {
        private const val DEFAULT_RESULT = 0
    }
}

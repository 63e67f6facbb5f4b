/*
 * A settings card that inflates its layout into itself and routes clicks on the root to a_2 with
 * index 2. The binding lives only in init and is not kept.
 */
package com.example.antivirus.applock.clean.billing.ui.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import d1.e_2
import app.databinding2.ConstraintRootBinding
import com.applovin.mediation.nativeAds.a_2
import com.eliteantivirus.booster.applock.R
import functions.Callback

class SettingUpgradePremiumLayout(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs, DEFAULT_FLAG) {

    companion object {
        private const val DEFAULT_FLAG = 0
    }

    @JvmField
    var clickListener: Callback? = null

    init {
        val binding = e_2.p0(
            LayoutInflater.from(this.context),
            R.layout.iap_upgrade_premium_layout,
            this,
            true,
            null
        ) as ConstraintRootBinding
        binding.root.setOnClickListener(a_2(this, 2))
    }

    /**
     * An overload taking Callback, not an override of View.setOnClickListener. It only stores the
     * listener in clickListener and registers nothing on the view.
     */
    fun setOnClickListener(listener: Callback) {
        clickListener = listener
    }
}

/*
 * Shows a package sale screen. The sale type comes from the enum name passed as a string extra,
 * and defaults to LifetimeSale. A view model's sale summary is observed and dispatched to a
 * handler, and click listeners and a back-press callback are installed. onStart launches an expiry
 * check coroutine. A static callback is kept in the companion.
 */
package com.example.antivirus.applock.clean.billing.ui.activities

import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.enummap.ScreenActionCallback
import backpress.BackPressCallback
import app.base.BaseActivity
import com.eliteantivirus.booster.applock.R
import app.databinding2.PremiumUpgradeBinding2
import iaptypes.SaleType
import app.enummap.SaleClickListener
import app.enummap.SaleExpiryCheckCoroutine
import kotlinx.coroutines.launch
import drarotor.ui.LiveDataObserver as ObserverWrapper
import app.antivirus.activity.LambdaDispatcher
import billing.packagesale.PackageSaleViewModel

class IAPSaleActivity : BaseActivity() {
    /**
     * Created lazily on first access and scoped to this activity, so it survives configuration
     * changes; the factory comes from invoking ScreenActionCallback.
     */
    val viewModel: PackageSaleViewModel by viewModels { ScreenActionCallback<ViewModelProvider.Factory>(this, 0)() }
    lateinit var binding: PremiumUpgradeBinding2
    var saleType = SaleType.LifetimeSale


    override fun initLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_iap_sale)
        binding.footerView.setOnClickListener(SaleClickListener(this, 0))
        binding.labelThree.setOnClickListener(SaleClickListener(this, 1))
        if (intent != null) {
            val uiMode = intent.getStringExtra("PACKAGE_SALE_UI_KEY")
            // valueOf throws IllegalArgumentException for a name that is not a SaleType constant.
            if(uiMode != null) saleType = SaleType.valueOf(uiMode)
        }
        // Tied to this lifecycle, so updates are delivered only while the activity is started.
        viewModel.saleSummary.observe(this, ObserverWrapper(3, LambdaDispatcher(this, 2)))

        onBackPressedDispatcher.addCallback(
            this,
            BackPressCallback(this, 4)
        )
    }

    override fun onStart() {
        super.onStart()
        // Launched again on every onStart.
        lifecycleScope.launch { SaleExpiryCheckCoroutine(this@IAPSaleActivity) }
    }

    companion object {
        /**
         * Static, so it is shared across instances and outlives any single activity.
         */
        var saleCallback: (() -> Unit)? = null
    }
}

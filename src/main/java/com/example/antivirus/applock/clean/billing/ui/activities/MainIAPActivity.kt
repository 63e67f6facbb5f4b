/*
 * Shows the main purchase screen. It builds a description with a highlighted middle part, fills a
 * product list and plays an animation. Three LiveData streams from the view model are observed.
 * Clicks restore purchases, close the screen, start a purchase or retry the billing connection.
 * onStart locks portrait orientation and queries in-app items when a billing client exists.
 * Closing reads the start point that start() put in the intent.
 */
package com.example.antivirus.applock.clean.billing.ui.activities

import adapters.IapAdapter
import analytics.Analytics
import app.analytics.AnalyticsEvent
import android.content.pm.ActivityInfo
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import app.enummap.MainIapFactory
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import backpress.BackPressCallback
import app.base.BaseActivity
import app.flow.BillingUtils
import app.billing2.BillingRepository
import com.eliteantivirus.booster.applock.R
import app.databinding2.PremiumUpgradeBinding
import app.billing.PurchaseViewModel
import iaptypes.StartPoint
import app.enummap.MainIapStateObserver
import drarotor.ui.LiveDataObserver as ObserverWrapper
import app.billing.ui.RoundedBackgroundSpan
import billing.packagesale.PackageSaleMainViewModel

class MainIAPActivity : BaseActivity(), View.OnClickListener {
    lateinit var binding: PremiumUpgradeBinding
    /**
     * Obtained through getInstance.
     */
    val billingManager = PurchaseViewModel.getInstance()
    val viewModel : PackageSaleMainViewModel by viewModels { MainIapFactory(this, 0)() as ViewModelProvider.Factory }
    /**
     * A Lazy object: the adapter is built on the first .value read, in initLayout.
     */
    val adapter = lazy { IapAdapter(this) }

    override fun initLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_iap)
        val normalPrefix = getString(R.string.pure_protection)
        val wasserPrefix = getString(R.string.no_ads)
        val items = BillingUtils.items
        val descriptionHighlight = SpannableString(wasserPrefix)
        // An empty string gets no span.
        if (wasserPrefix.length != 0) {
            val length = wasserPrefix.length
            val color = ContextCompat.getColor(this, R.color.FFFCC411)
            val color1 = ContextCompat.getColor(this, com.ironsource.sdk.mediation.R.color.white)
            val color2 = ContextCompat.getColor(this, R.color.transparent)
            // The span covers the whole no_ads text, from 0 to its length.
            descriptionHighlight.setSpan(
                RoundedBackgroundSpan(this, color, color1, 14, 14, 4, 4, color2, 0),
                0,
                length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        val description = getString(R.string.distraction)
        val descriptionBuilder = SpannableStringBuilder()
        descriptionBuilder.append(normalPrefix)
        // SpannableStringBuilder keeps the spans of appended text. The result reads
        // pure_protection, then the highlighted no_ads, then distraction.
        descriptionBuilder.append(descriptionHighlight)
        descriptionBuilder.append(description)
        binding.descriptionText.text = descriptionBuilder

        val layoutManager = LinearLayoutManager(this)
        binding.resultList.let {
            it.layoutManager = layoutManager
            it.adapter = this.adapter.value
        }
        binding.retryButton.setOnClickListener(this)
        binding.restoreButton.setOnClickListener(this)
        binding.iconView.setOnClickListener(this)
        binding.upgradeButton.setOnClickListener(this)
        binding.animationView.let {
            it.playAnimation()
            it.speed = 1f
        }

        // The three observers differ only in the index passed to MainIapStateObserver: 0, 1 and 2.
        viewModel.saleSummaryState.observe(
            this,
            ObserverWrapper(4, MainIapStateObserver(this, 0))
        )
        viewModel.saleResultLive.observe(
            this,
            ObserverWrapper(4, MainIapStateObserver(this, 1))
        )
        viewModel.pendingSale.observe(
            this,
            ObserverWrapper(4, MainIapStateObserver(this, 2))
        )

        onBackPressedDispatcher.addCallback(
            this,
            BackPressCallback(this, 5)
        )
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            binding.restoreButton.id -> {
                // A null or empty purchase list shows a toast and returns before any restore is
                // attempted.
                val summary = billingManager._purchases.value as Collection<*>?
                if (summary == null || summary.isEmpty()) {
                    Toast.makeText(this, R.string.you_have_not_bought_any_item, Toast.LENGTH_SHORT).show()
                    return
                }
                BillingUtils.restorePurchases(this, billingManager.billingManager.repository)
            }
            binding.iconView.id -> handleStartPoint()
            binding.upgradeButton.id -> {
                // Does nothing until the view model has a sale result.
                val saleResult = viewModel.saleResult.value ?: return
                // Logs the click before the purchase flow starts.
                Analytics.logEvent(
                    "main_iap_package_upgrade_clicked",
                    AnalyticsEvent(saleResult.packageType, 2)
                )
                ((viewModel.billingManager as PurchaseViewModel)).launchPurchase(this, saleResult)
            }
            binding.retryButton.id -> ((viewModel.billingManager as PurchaseViewModel).billingManager.repository as BillingRepository).reconnectAndQuery()
        }
    }

    override fun onStart() {
        super.onStart()
        // Portrait orientation is set again on every start.
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        val billingRepository = billingManager.billingManager.repository as BillingRepository
        val client = billingRepository.billingClient
        // The query below is skipped entirely when the repository has no billing client.
        if (client != null && client.b()) {
            billingRepository.billingClient?.m("inapp", androidx.fragment.app.f_2(2, billingRepository, "inapp"))
        }
    }

    fun handleStartPoint() {
        val action = intent.getStringExtra("START_POINT_IAP_KEY")
        // Without a start point, the screen just closes.
        if (action == null) {
            finish()
            return
        }

        // valueOf throws for a name that is not a StartPoint constant. Ordinal follows
        // StartPoint's declaration order.
        val ordinal = StartPoint.valueOf(action).ordinal
        // For example, ordinal 1 invokes onCloseCallback and then finishes, while ordinal 0 or 2
        // only finishes.
        if (ordinal != 0 && ordinal != 2) {
            onCloseCallback?.invoke()
            finish()
        } else {
            finish()
        }
    }

    companion object {
        /**
         * Static and shared; it is invoked only for start points outside ordinals 0 and 2.
         */
        var onCloseCallback: (() -> Unit)? = null

        /** Opens the purchase screen from [activity], which is told of the start point. */
        @JvmStatic
        fun start(activity: android.app.Activity, startPoint: StartPoint = StartPoint.Home) {
            // Puts the enum name in the extra so handleStartPoint can turn it back into a
            // StartPoint with valueOf; the default is Home.
            activity.startActivity(
                android.content.Intent(activity, MainIAPActivity::class.java)
                    .putExtra("START_POINT_IAP_KEY", startPoint.name)
            )
        }
    }
}

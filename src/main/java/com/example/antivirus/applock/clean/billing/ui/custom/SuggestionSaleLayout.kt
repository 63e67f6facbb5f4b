/*
 * A suggestion sale card whose init builds two derived LiveData objects from the shared
 * inAppPurchases source and keeps only the second as resultLiveData. resultLiveDataObserver is
 * passed to it on window attach and passed to j on detach. Both actions behind those objects are
 * built with the same mainScope and the same SaleResultTransform instance. Clicks on the icon and
 * subtitle go to SuggestionSaleClickListener with indexes 0 and 1. The listener, request and job
 * fields are only stored for other code.
 */
package com.example.antivirus.applock.clean.billing.ui.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.e1_2
import app.billing2.BillingLaunchAction
import app.billing.LiveDataObserver as PurchaseResultObserver
import d1.e_2
import app.databinding2.IconTextTripleBinding
import com.bumptech.glide.createMainScope
import com.eliteantivirus.booster.applock.R
import kotlinx.coroutines.Job
import lq.f_2 as ContextScope
import functions.Callback
import functions.Consumer
import app.billing.PurchaseViewModel
import app.observers.CallbackObserver
import billing.products.PurchaseRequest
import app.features.JobHolder
import app.features.ResultMapAction
import widgets.SaleResultTransform
import app.billing.ui.SuggestionSaleClickListener

class SuggestionSaleLayout(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs, DEFAULT_FLAG) {

    companion object {
        private const val DEFAULT_FLAG = 0

        /**
         * Static, so code outside the class can resolve a string resource through this layout's
         * context.
         */
        @JvmStatic
        fun resolveString(layout: SuggestionSaleLayout, @StringRes id: Int): String = layout.context.getString(id)
    }

    @JvmField
    var onBuyClickListener: Consumer? = null

    @JvmField
    var onCloseListener: Callback? = null

    @JvmField
    var purchaseRequest: PurchaseRequest? = null

    @JvmField
    var pendingResponse: Job? = null

    @JvmField
    val resultLiveData: e1_2

    @JvmField
    val resultLiveDataObserver: PurchaseResultObserver

    @JvmField
    val binding: IconTextTripleBinding

    /**
     * resultLiveData, resultLiveDataObserver and binding have no initializers, so Kotlin requires
     * each to be assigned exactly once before this block ends.
     */
    init {
        val viewModel = PurchaseViewModel.getInstance()
        val mainScope: ContextScope = createMainScope()
        val actionHolder = SaleResultTransform(2, null)
        val purchaseSource = viewModel.inAppPurchases

        // This first object gets purchaseSource paired with a BillingLaunchAction, but it is held
        // only in this local, so no field refers to it after init.
        val purchaseLiveData = e1_2()
        val purchaseAction = BillingLaunchAction(mainScope, purchaseLiveData, actionHolder, 3)
        purchaseLiveData.l(purchaseSource, CallbackObserver(2, purchaseAction))

        // Only this second mediator is kept and observed
        val jobHolder = JobHolder()
        val resultMediator = e1_2()
        // Receives the same mainScope and actionHolder as purchaseAction, plus a fresh JobHolder
        // that no other object here gets.
        val resultAction = ResultMapAction(jobHolder, mainScope, resultMediator, actionHolder)
        resultMediator.l(purchaseSource, CallbackObserver(2, resultAction))
        resultLiveData = resultMediator

        resultLiveDataObserver = PurchaseResultObserver(this, 2)

        binding = e_2.p0(
            LayoutInflater.from(this.context),
            R.layout.iap_suggestion_sale_layout,
            this,
            true,
            null
        ) as IconTextTripleBinding
        binding.iconView.setOnClickListener(SuggestionSaleClickListener(this, 0))
        binding.subtitleText.setOnClickListener(SuggestionSaleClickListener(this, 1))
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        LiveDataTransforms.asLiveData(resultLiveData).f(resultLiveDataObserver)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Only the observer is handed to j here. The scope created in init is not stored in any
        // field.
        resultLiveData.j(resultLiveDataObserver)
    }

    fun setOnBuyClickListener(listener: Consumer) {
        onBuyClickListener = listener
    }

    fun setOnCloseListener(listener: Callback) {
        onCloseListener = listener
    }
}

/**
 * Gives this file the name LiveDataTransforms, used in onAttachedToWindow, without an import.
 * Being private, it is visible only inside this file.
 */
private typealias LiveDataTransforms = support.LiveDataTransforms

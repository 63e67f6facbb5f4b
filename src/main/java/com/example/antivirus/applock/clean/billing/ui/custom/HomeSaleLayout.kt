/*
 * A purchase card view that inflates its content into itself and sends clicks on the subtitle and
 * on the icon to HomeSaleClickListener, with indexes 0 and 1. It holds a LiveData derived from the
 * shared PurchaseViewModel's inAppPurchases. Each attach passes resultLiveDataObserver to it, and
 * each detach passes that same observer to j and then cancels uiScope. The listener, request and
 * job fields are only stored here.
 */
package com.example.antivirus.applock.clean.billing.ui.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.e1_2
import app.billing.LiveDataObserver as PurchaseResultObserver
import d1.e_2
import app.databinding2.CardContentBinding
import com.bumptech.glide.cancelScope
import com.bumptech.glide.createScope
import com.eliteantivirus.booster.applock.R
import kotlinx.coroutines.Job
import lq.f_2 as ContextScope
import kotlinx.coroutines.Dispatchers
import functions.Consumer
import app.billing.PurchaseViewModel
import app.ui.ads.StateMapper
import billing.products.PurchaseRequest
import support.LiveDataTransforms
import app.billing.ui.HomeSaleClickListener

class HomeSaleLayout(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs, DEFAULT_FLAGS) {

    companion object {
        private const val DEFAULT_FLAGS = 0

        /**
         * Static, so code outside the class can resolve a string resource through this layout's
         * own context.
         */
        @JvmStatic
        fun resolveString(layout: HomeSaleLayout, @StringRes id: Int): String = layout.context.getString(id)
    }

    @JvmField
    var onBuyClickListener: Consumer? = null

    @JvmField
    var visibilityListener: Consumer? = null

    @JvmField
    var purchaseRequest: PurchaseRequest? = null

    @JvmField
    var pending: Job? = null

    /**
     * Built once per view at construction. The same instance is used in both onAttachedToWindow
     * and onDetachedFromWindow, and val keeps that pairing intact.
     */
    @JvmField
    val resultLiveData: e1_2 = LiveDataTransforms.map(PurchaseViewModel.getInstance().inAppPurchases, StateMapper(3))

    @JvmField
    val resultLiveDataObserver: PurchaseResultObserver = PurchaseResultObserver(this, 1)

    // Scope bound to this view, cancelled when it leaves the window
    @JvmField
    val uiScope: ContextScope = createScope(Job().plus(Dispatchers.Main))

    /**
     * Declared before the init block, so binding is already assigned when init reads it. The cast
     * throws ClassCastException if the returned object is not a CardContentBinding.
     */
    @JvmField
    val binding: CardContentBinding = e_2.p0(
        LayoutInflater.from(this.context),
        R.layout.iap_home_sale_layout,
        this,
        true,
        null
    ) as CardContentBinding

    init {
        binding.subtitle.setOnClickListener(HomeSaleClickListener(this, 0))
        binding.icon.setOnClickListener(HomeSaleClickListener(this, 1))
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        LiveDataTransforms.asLiveData(resultLiveData).f(resultLiveDataObserver)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        resultLiveData.j(resultLiveDataObserver)
        // uiScope is created once per instance, so after the first detach it stays cancelled even
        // if the view is attached again.
        cancelScope(uiScope)
    }

    fun setOnBuyClickListener(listener: Consumer) {
        onBuyClickListener = listener
    }

    fun setVisibilityListener(listener: Consumer) {
        visibilityListener = listener
    }
}

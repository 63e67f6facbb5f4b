/*
 * Handles clicks on the suggestion sale view by clickType. Type 0 calls the layout's close
 * callback. Any other type passes the stored purchase request to the buy callback, and does
 * nothing when no request is stored.
 */
package app.billing.ui

import android.view.View
import com.example.antivirus.applock.clean.billing.ui.custom.SuggestionSaleLayout

class SuggestionSaleClickListener(val layout: SuggestionSaleLayout, val clickType: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (clickType) {
            0 -> {
                val onShowEvent = layout.onCloseListener
                onShowEvent?.invoke() ?: Unit
            }

            else -> {
                val instance = layout.purchaseRequest
                if (instance != null) {
                    val onClickListener = layout.onBuyClickListener
                    onClickListener?.invoke(instance) ?: Unit
                }
            }
        }
    }
}

/*
 * Draws one purchase option row. bind passes the request's selection flag to setVisible for
 * imageViewOne, then picks a green border when the option is selected and a transparent one
 * otherwise.
 */
package app.ui.holder2

import androidx.recyclerview.widget.RecyclerView
import app.callbacks.ItemListener
import app.databinding2.BaseTextRowBinding
import billing.products.PurchaseRequest
import com.eliteantivirus.booster.applock.R

class IapOptionViewHolder(
    val binding: BaseTextRowBinding,
    val listener: ItemListener,
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        const val VIEW_TYPE: Int = 0
    }

    fun bind(request: PurchaseRequest) {
        com.bumptech.glide.setVisible(binding.imageViewOne, request.isSelected)

        // The background is reset on every bind, so a recycled row that was selected before does
        // not keep its green border.
        val backgroundResId = when (request.isSelected) {
            true -> R.drawable.iap_border_green_24_selectable
            else -> R.drawable.iap_border_transparent_24_selectable
        }

        binding.linearLayout.setBackgroundResource(backgroundResId)
    }
}

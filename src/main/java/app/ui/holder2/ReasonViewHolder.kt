/*
 * Shows one reason row by putting a selected or unselected icon at the start of textLabel, with
 * padding between the icon and the text.
 */
package app.ui.holder2

import androidx.recyclerview.widget.RecyclerView
import app.callbacks.ItemListener
import app.databinding2.SingleTextBinding2
import app.util3.AppUtils
import com.eliteantivirus.booster.applock.R
import reason.ReasonItem

class ReasonViewHolder(
    val binding: SingleTextBinding2,
    val listener: ItemListener,
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        const val VIEW_TYPE: Int = 0
    }

    fun bind(item: ReasonItem) {
        with(binding) {
            val iconId: Int = when (item.isSelected) {
                true -> R.drawable.iap_reason_selected_icon
                else -> R.drawable.iap_reason_unselect_icon
            }

            // Only the left drawable is set; the zeros for the other three sides leave no top,
            // right or bottom drawable.
            textLabel.setCompoundDrawablesWithIntrinsicBounds(iconId, 0, 0, 0)
            // The padding is 10 dp, converted through dpToPxByDensity using the label's own
            // context.
            textLabel.compoundDrawablePadding = AppUtils.run { textLabel.context.dpToPxByDensity(10f) }
        }
    }
}

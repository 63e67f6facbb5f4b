/*
 * List adapter for the rating dialog's selectable faces. Items are diffed with ItemDiffCallback,
 * and each row is a RateItemHolder given the click callback. Binding sets the icon and title and
 * picks a selected or normal background and text color from the item's isSelected flag, so a
 * face's look changes only when a list with updated flags is submitted.
 */
package app.ratedialog2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.ImageTextBindingBase
import app.diffing.ItemDiffCallback
import com.eliteantivirus.booster.applock.R

class RateItemAdapter(
    private val onRateClicked: (Int) -> Unit
) : ListAdapter<ListItem, RecyclerView.ViewHolder>(ItemDiffCallback() as DiffUtil.ItemCallback<ListItem>) {

    /** Shows [list] in place of the current faces. */
    fun submit(list: List<ListItem>) = submitList(list)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever builds RateItemHolder.
        val rateHolder = holder as RateItemHolder
        val item = getItem(position)
        rateHolder.item = item
        val binding = rateHolder.binding
        binding.ivIcon.setImageResource(item.iconRes)
        val title = rateHolder.itemView.context.getString(item.titleRes)
        binding.tvTitle.text = title
        val selected = item.isSelected
        // Background and text color come from the same flag, so they always switch together.
        val background =
            if (selected) R.drawable.rate_item_selected_background else R.drawable.rate_item_normal_background
        val color = ContextCompat.getColor(
            binding.root.context,
            if (selected) R.color.rate_dialog_title_item_selected else R.color.rate_dialog_title_item
        )
        binding.layoutItem.setBackgroundResource(background)
        binding.tvTitle.setTextColor(color)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // viewType is ignored; every row uses the same layout.
        return RateItemHolder(
            binding = ImageTextBindingBase.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            listener = onRateClicked
        )
    }
}

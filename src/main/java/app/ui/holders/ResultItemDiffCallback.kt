package app.ui.holders

import androidx.recyclerview.widget.DiffUtil
import app.junk.AppItem

/** Rows of JunkListAdapter's app variant: one row per app, redrawn alone when its tick changes. */
class ResultItemDiffCallback : DiffUtil.ItemCallback<Any>() {
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean =
        (oldItem as AppItem).entity == (newItem as AppItem).entity

    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean =
        (oldItem as AppItem) == (newItem as AppItem)

    /** 111 tells the adapter to redraw only the check icon. */
    override fun getChangePayload(oldItem: Any, newItem: Any): Any? =
        if ((oldItem as AppItem).checked != (newItem as AppItem).checked) 111 else null
}

package app.ui.holders

import androidx.recyclerview.widget.DiffUtil
import virusscan.IgnoredThreat

/** Rows of the virus scan's ignore list: one row per flagged app, redrawn when its tick changes. */
class ShowMoreDiffCallback : DiffUtil.ItemCallback<Any>() {
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean =
        (oldItem as IgnoredThreat).threat.app.packageName == (newItem as IgnoredThreat).threat.app.packageName

    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean =
        (oldItem as IgnoredThreat) == (newItem as IgnoredThreat)

    /** 112 tells the adapter to redraw only the check icon. */
    override fun getChangePayload(oldItem: Any, newItem: Any): Any? =
        if ((oldItem as IgnoredThreat).isChecked != (newItem as IgnoredThreat).isChecked) 112 else null
}

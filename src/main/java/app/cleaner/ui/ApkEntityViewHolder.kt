package app.cleaner.ui

import androidx.recyclerview.widget.RecyclerView
import app.cache.model.ApkEntityItemRecycleView
import app.databinding2.ApkListItemBinding

/** An APK file row; [listener] is the adapter its taps are reported through. */
class ApkEntityViewHolder(val listener: ApkListAdapter, val binding: ApkListItemBinding) : RecyclerView.ViewHolder(binding.root) {
    /** The row bound last. */
    var item: ApkEntityItemRecycleView? = null
}

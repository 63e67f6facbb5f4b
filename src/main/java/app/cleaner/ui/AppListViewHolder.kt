package app.cleaner.ui

import androidx.recyclerview.widget.RecyclerView
import app.applock.adapter.AppLockAdapter
import app.cache.model.AppEntityItemRecycleView
import app.databinding2.ItemAppListBinding
import app.listeners.ClickHandler

/** An installed-app row of the app manager list; a tap toggles the app's selection. */
class AppListViewHolder(
    val adapter: AppLockAdapter,
    val binding: ItemAppListBinding
) : RecyclerView.ViewHolder(binding.root) {
    /** Null until the first bind; a click before then does nothing. */
    var item: AppEntityItemRecycleView? = null

    init {
        binding.root.setOnClickListener(ClickHandler(8, this, adapter))
    }
}

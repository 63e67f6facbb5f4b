package app.applock.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.HeaderSelectAllLayoutBinding
import app.databinding2.ItemAppLockLayoutBinding
import applock.items.AppLockViewItem

/** An app row of the app-lock setup list; a tap checks or unchecks it. */
class AppLockSetupItemViewHolder(
    val adapter: AppLockAdapter,
    val binding: ItemAppLockLayoutBinding
) : RecyclerView.ViewHolder(binding.root), View.OnClickListener {
    /** Null until the first bind; a click before then does nothing. */
    var item: AppLockViewItem? = null

    init {
        binding.root.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        item?.let { (adapter.listener as AppLockAdapterListener).onItemClicked(it) }
    }
}

/** The select-all row of the app-lock setup list. */
class AppLockSetupHeaderViewHolder(
    val adapter: AppLockAdapter,
    val binding: HeaderSelectAllLayoutBinding
) : RecyclerView.ViewHolder(binding.root), View.OnClickListener {
    var item: AppLockViewItem? = null

    init {
        binding.root.setOnClickListener(this)
        binding.toggleSwitch.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        item?.let { (adapter.listener as AppLockAdapterListener).onItemClicked(it) }
    }
}

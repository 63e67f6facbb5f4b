/*
 * Handles a tap on an app lock manager row by passing its bound item to onAppToggled on the
 * AppLockManagerScreen held as the adapter's listener.
 */
package app.applock.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.ItemAppLockLayoutBinding
import applock.items.AppLockViewItem
import com.example.antivirus.applock.clean.functions.applock.screens.AppLockManagerScreen

class AppLockItemViewHolder(
    val adapter: AppLockAdapter,
    val binding: ItemAppLockLayoutBinding
) : RecyclerView.ViewHolder(binding.root), View.OnClickListener {
    /**
     * This is null before the first bind, so a tap arriving earlier is ignored.
     */
    var item: AppLockViewItem? = null

    init {
        binding.root.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        if (v == binding.root) {
            item?.let { (adapter.listener as AppLockManagerScreen).onAppToggled(it) }
        }
    }
}

/*
 * Binds the app lock manager's header row, whose two panels send clicks to the screen held as the
 * adapter's listener: the left panel opens the intruder alert and logs an analytics event, and the
 * right panel passes the bound item to onAppToggled.
 */
package app.applock.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import analytics.Analytics
import app.databinding2.ApplockManagerItemHeaderBinding
import applock.items.AppLockViewItem
import com.example.antivirus.applock.clean.functions.applock.screens.AppLockManagerScreen

class AppLockHeaderViewHolder(
    val adapter: AppLockAdapter,
    val binding: ApplockManagerItemHeaderBinding
) : RecyclerView.ViewHolder(binding.root), View.OnClickListener {
    /**
     * The adapter sets this on each bind. While it is null, a right-panel click does nothing.
     */
    var item: AppLockViewItem? = null

    init {
        binding.leftPanel.setOnClickListener(this)
        binding.rightPanel.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v) {
            binding.leftPanel -> {
                (adapter.listener as AppLockManagerScreen).getManagerViewModel().openIntruderAlert()
                Analytics.logEvent(
                    "intruder_alert_clicked",
                    null
                )
            }

            binding.rightPanel -> item?.let { (adapter.listener as AppLockManagerScreen).onAppToggled(it) }
            else -> {}
        }
    }
}

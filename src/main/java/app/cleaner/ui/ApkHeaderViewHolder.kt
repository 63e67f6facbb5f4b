package app.cleaner.ui

import androidx.recyclerview.widget.RecyclerView
import app.cache.model.ApkEntityItemRecycleView
import app.databinding2.ApkListHeaderBinding
import com.eliteantivirus.booster.applock.R

/** The header over the installed or the not-installed APK files; [listener] is the adapter its taps are reported through. */
class ApkHeaderViewHolder(val listener: ApkListAdapter, val binding: ApkListHeaderBinding) : RecyclerView.ViewHolder(binding.root) {
    /** The header row bound last. */
    var item: ApkEntityItemRecycleView? = null

    /** Titles the section by whether its APKs' packages are installed. */
    fun bind(installed: Boolean) {
        binding.titleView.setText(if (installed) R.string.apk_list_header_installed else R.string.apk_list_header_not_installed)
    }
}

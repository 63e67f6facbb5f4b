/*
 * Holds the binding of the default settings row (title, description, switch, divider) together
 * with the SettingItemsAdapter that created it.
 */
package app.features.ui

import androidx.recyclerview.widget.RecyclerView
import app.databinding2.SwitchRowBinding2

class SettingItemViewHolder(binding: SwitchRowBinding2, settingItemsAdapter: SettingItemsAdapter) :
        RecyclerView.ViewHolder(binding.root) {
    val binding: SwitchRowBinding2 = binding
    val adapter: SettingItemsAdapter = settingItemsAdapter

    companion object {
        @JvmField
        val DEFAULT: Int = 0
    }
}

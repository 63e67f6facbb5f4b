/*
 * Holds the binding of a settings row with a label, toggle and divider but no description, plus
 * the SettingItemsAdapter that created it.
 */
package app.features.ui

import androidx.recyclerview.widget.RecyclerView
import app.databinding2.ToggleRowBinding

class NoneDesViewHolder(binding: ToggleRowBinding, settingItemsAdapter: SettingItemsAdapter) :
        RecyclerView.ViewHolder(binding.root) {
    val binding: ToggleRowBinding = binding
    val adapter: SettingItemsAdapter = settingItemsAdapter

    companion object {
        @JvmField
        val DEFAULT: Int = 0
    }
}

/*
 * Holds the binding of the settings row showing the current app language, plus the adapter whose
 * onSettingClick receives the row's click.
 */
package app.features.ui

import androidx.recyclerview.widget.RecyclerView
import app.databinding2.ItemTitleBinding

class LanguageSettingViewHolder(binding: ItemTitleBinding, settingItemsAdapter: SettingItemsAdapter) :
        RecyclerView.ViewHolder(binding.root) {
    val binding: ItemTitleBinding = binding
    val adapter: SettingItemsAdapter = settingItemsAdapter

    companion object {
        @JvmField
        val DEFAULT: Int = 0
    }
}

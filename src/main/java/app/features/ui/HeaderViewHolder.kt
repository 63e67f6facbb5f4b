/*
 * Holds the binding of a settings section header row, whose title SettingItemsAdapter fills on
 * bind.
 */
package app.features.ui

import androidx.recyclerview.widget.RecyclerView
import app.databinding2.TextLayoutBaseBinding

class HeaderViewHolder(binding: TextLayoutBaseBinding, settingItemsAdapter: SettingItemsAdapter) :
        RecyclerView.ViewHolder(binding.root) {
    val binding: TextLayoutBaseBinding = binding
}

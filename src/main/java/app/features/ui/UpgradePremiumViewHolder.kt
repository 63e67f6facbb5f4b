/*
 * Holds the binding of the upgrade-to-premium settings row; its stored adapter receives the row's
 * click and starts billing through onSettingClick.
 */
package app.features.ui

import androidx.recyclerview.widget.RecyclerView
import app.databinding2.PremiumLayoutBindingBase

class UpgradePremiumViewHolder(binding: PremiumLayoutBindingBase, settingItemsAdapter: SettingItemsAdapter) :
        RecyclerView.ViewHolder(binding.root) {
    val binding: PremiumLayoutBindingBase = binding
    val adapter: SettingItemsAdapter = settingItemsAdapter

    companion object {
        @JvmField
        val DEFAULT: Int = 0
    }
}

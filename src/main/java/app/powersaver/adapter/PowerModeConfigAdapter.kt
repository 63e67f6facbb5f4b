/*
 * Shows PowerConfigItem entries as two-line rows, each held by a ConfigItemViewHolder. Which rows
 * match and when a row is redrawn depend entirely on the DiffUtil callback the caller passes in.
 */
package app.powersaver.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.TwoTextBinding
import app.model.PowerConfigItem

internal class PowerModeConfigAdapter(diff: DiffUtil.ItemCallback<PowerConfigItem>) :
    ListAdapter<PowerConfigItem, RecyclerView.ViewHolder>(diff) {
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ConfigItemViewHolder).run {
            val data = getItem(position)
            // The title goes to the secondary text view and subTitle to the primary one.
            binding.secondaryText.setText(data.title)
            binding.primaryText.setText(data.subTitle)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = TwoTextBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ConfigItemViewHolder(binding)
    }
}

/*
 * List adapter for the exit screen's feature tiles, built on `t0_2` with a `MultiTypeDiffCallback`
 * of type 25 cast to the feature item type. Each holder gets `onItemClicked`. Binding stores the
 * item on the holder and sets its icon and title from resource ids.
 */
package app.exit.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.t0_2
import app.databinding2.ExitFeatureItemBinding
import app.diffcallback.MultiTypeDiffCallback
import app.feature.FeatureItem as ExitFeature
import androidx.recyclerview.widget.DiffUtil

class ExitFeatureAdapter(val onItemClicked: (ExitFeature) -> Unit) :
    t0_2<ExitFeature, ExitFeatureHolder>(
        @Suppress("UNCHECKED_CAST") (MultiTypeDiffCallback(type = 25) as DiffUtil.ItemCallback<ExitFeature>), 0
    ) {
    override fun onBindViewHolder(holder: ExitFeatureHolder, position: Int) {
        holder.also { h ->
            e(position)!!.also {
                // The holder keeps the bound item on itself.
                h.item = it
                h.binding.apply {
                    featureIcon.setImageResource(it.iconRes)
                    featureTitle.text = root.context.getString(it.titleRes)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExitFeatureHolder {
        return ExitFeatureHolder(
            ExitFeatureItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            onItemClicked
        )
    }
}

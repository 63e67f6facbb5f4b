package app.exit.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.t0_2
import app.databinding2.ExitFeatureItemBinding
import app.diffcallback.MultiTypeDiffCallback
import app.exit.model.ExitFeature

class ExitFeatureAdapter(val onItemClicked: (ExitFeature) -> Unit) :
    t0_2<ExitFeature, ExitFeatureHolder>(
        MultiTypeDiffCallback<ExitFeature>(25), 0
    ) {
    /**
     * The !! throws if e(position) returns null. The feature is stored on the holder together with
     * the icon and title shown for it.
     */
    override fun onBindViewHolder(holder: ExitFeatureHolder, position: Int) {
        holder.also { h ->
            e(position)!!.also {
                h.item = it
                h.binding.apply {
                    icon.setImageResource(it.iconRes)
                    title.text = root.context.getString(it.titleRes)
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

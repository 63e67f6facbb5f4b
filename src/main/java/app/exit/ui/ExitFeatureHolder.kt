package app.exit.ui

import androidx.recyclerview.widget.RecyclerView
import app.databinding2.ExitFeatureItemBinding
import app.feature.FeatureItem

/** One feature tile of the exit dialog; a tap hands the bound feature to [onItemClicked]. */
class ExitFeatureHolder(
    val binding: ExitFeatureItemBinding,
    private val onItemClicked: (FeatureItem) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {
    var item: FeatureItem? = null

    init {
        binding.root.setOnClickListener { item?.let(onItemClicked) }
    }
}

package app.ratedialog2

import androidx.recyclerview.widget.RecyclerView
import app.databinding2.ImageTextBindingBase

/** One face of the rating scale; a tap reports the bound face's id to [listener]. */
class RateItemHolder(
    val binding: ImageTextBindingBase,
    private val listener: (Int) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {

    /** The face bound to this row; taps before the first bind are ignored. */
    var item: ListItem? = null

    init {
        binding.root.setOnClickListener { item?.let { listener(it.id) } }
    }
}

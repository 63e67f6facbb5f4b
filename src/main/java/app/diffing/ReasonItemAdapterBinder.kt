package app.diffing

import android.view.View
import reason.ReasonItem

/** Binds a reason row's view to its item: a tap hands the item to [onItemClicked]. */
class ReasonItemAdapterBinder(private val onItemClicked: (ReasonItem) -> Unit) {
    fun bind(view: View, item: ReasonItem) {
        view.setOnClickListener { onItemClicked(item) }
    }
}

package app.ui.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import zennefen.ZenneFenAdapter

/**
 * The header row of an expandable group. A tap on the row or on [expandView] expands or collapses
 * the group in [groupAdapter]; subclasses animate the change and show the state.
 */
abstract class ExpandableHolder(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener {
    var expanded: Boolean = false
        @JvmName("updateExpandedFlag") set

    var groupAdapter: ZenneFenAdapter? = null

    /** The view that toggles the group besides the row itself. */
    open val expandView: View get() = itemView

    fun setExpanded(isExpanded: Boolean) = updateExpanded(isExpanded)

    /** Runs when a tap changes the state; [isParentExpand] is the state before the tap. */
    abstract fun onExpandToggled(isParentExpand: Boolean)

    abstract fun updateExpanded(isParentExpand: Boolean)

    override fun onClick(view: View) {
        val adapter = groupAdapter ?: return
        val position = bindingAdapterPosition
        if (position == RecyclerView.NO_POSITION) return
        onExpandToggled(expanded)
        updateExpanded(adapter.toggleGroup(position))
    }
}

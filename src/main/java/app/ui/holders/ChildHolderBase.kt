package app.ui.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** A child row of an expandable group. */
abstract class ChildHolderBase(itemView: View) : RecyclerView.ViewHolder(itemView)

/*
 * Base for the battery screen's RecyclerView holders: it is both click and long-click listener for
 * its item, and gives subclasses the item view's context.
 */
package app.battery

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class BaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener, View.OnLongClickListener {

    val context: Context
        get() = itemView.context

    override fun onClick(v: View?) {
        TODO()
    }

    final override fun onLongClick(v: View?): Boolean {
        TODO()
    }
}

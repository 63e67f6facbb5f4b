package app.applock.adapter

import applock.items.IntruderViewItem
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.ItemDetailIntruderLayoutBinding

/** The screen of the intruder list that DraroTorAdapter (intruder mode) serves. */
interface DraroTorListener {
    /** An intruder photo row was tapped. */
    fun onIntruderClick(item: IntruderViewItem)
}

/** The header row of the intruder list. */
class IntruderHeaderHolder(view: View) : RecyclerView.ViewHolder(view)

/** A page of the intruder detail pager: one intruder photo. */
class ImageViewHolder(val binding: ItemDetailIntruderLayoutBinding) : RecyclerView.ViewHolder(binding.root)

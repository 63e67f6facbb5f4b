/*
 * Binds the photos of one duplicate group into square grid cells, loading each image with Glide
 * and showing its check state and a marker on the first photo. A full bind also resets the click
 * listeners. A bind with payload 1 refreshes only the checkbox and the marker, so the loaded image
 * stays in place. The cell size and image options belong to the adapter, so every holder it
 * creates shares them.
 */
package app.duplicate.ui

import android.content.Context
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.t0_2
import app.diffing.ItemDiffCallback
import app.enummap.ActionClickListener
import app.model.DuplicatePhotoItem
import app.viewmodel.DuplicateViewModel
import com.bumptech.glide.Glide
import com.eliteantivirus.booster.applock.R
import o4.h_2
import o4.z_2
import u4.f_2

class PriveLioAdapter(val viewModel: DuplicateViewModel, val context: Context, val parentViewHolder: DuplicateNormalViewHolder, val itemSize: Float) : t0_2<DuplicatePhotoItem, PriveLioViewHolder>(ItemDiffCallback(27) as DiffUtil.ItemCallback<DuplicatePhotoItem>, 0) {
    /**
     * Built once per adapter and applied to every load; the second option gets 8 dp in pixels,
     * which is 24 at 480 dpi.
     */
    private val requestOptions = f_2().I(h_2(), z_2((8f * (context.resources.displayMetrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT)).toInt())) as f_2

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PriveLioViewHolder {
        val itemView = LayoutInflater.from(context)
            .inflate(R.layout.duplicate_item_layout, parent, false)
        return PriveLioViewHolder(this, itemView)
    }

    override fun onBindViewHolder(holder: PriveLioViewHolder, position: Int) {
        val item = e(position)

        Glide.with(holder.adapter.context.applicationContext)
            .load(item.photo.path)
            .apply(holder.adapter.requestOptions)
            .error(R.mipmap.ic_launcher)
            .into(holder.image)

        holder.checkIcon.apply {
            if (item.isChecked) {
                setImageResource(R.drawable.checkbox_checked_icon)
            } else {
                setImageResource(R.drawable.checkbox_unchecked_icon)
            }
        }

        // Only the first photo of the group shows the best-photo marker; all others hide it, so a
        // recycled cell does not keep it.
        val pos = holder.adapterPosition
        if (pos == 0) holder.bestPhotoMasker.visibility = View.VISIBLE
        else holder.bestPhotoMasker.visibility = View.INVISIBLE

        // Listeners are set again on each full bind, so the image listener holds the item that is
        // bound now.
        holder.checkIcon.setOnClickListener(ActionClickListener(9, holder.adapter, holder))

        holder.image.setOnClickListener(ActionClickListener(10, holder.adapter, item))
    }

    override fun onBindViewHolder(holder: PriveLioViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.firstOrNull() == 1) {
            val item = e(position)

            holder.checkIcon.apply {
                if (item.isChecked) {
                    setImageResource(R.drawable.checkbox_checked_icon)
                } else {
                    setImageResource(R.drawable.checkbox_unchecked_icon)
                }
            }

            if (position == 0) holder.bestPhotoMasker.visibility = View.VISIBLE
            else holder.bestPhotoMasker.visibility = View.INVISIBLE
        } else {
            super.onBindViewHolder(holder, position, payloads)
        }
    }
}

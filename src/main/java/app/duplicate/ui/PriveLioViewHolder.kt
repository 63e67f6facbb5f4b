/*
 * Sizes and pads each photo cell once, as the holder is built and before any bind.
 */
package app.duplicate.ui

import android.util.DisplayMetrics
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.eliteantivirus.booster.applock.R

class PriveLioViewHolder(val adapter: PriveLioAdapter, itemView: View) : RecyclerView.ViewHolder(itemView) {
    companion object {
        const val TYPE_NORMAL = 0
    }

    val image = itemView.findViewById<ImageView>(R.id.duplicate_item_image_img)
    val checkIcon = itemView.findViewById<ImageView>(R.id.duplicate_item_check_icon)
    val bestPhotoMasker = itemView.findViewById<ImageView>(R.id.best_photo_masker)

    init {
        // Makes the cell a square of the adapter's cell size with 8 dp padding; at 344 px and 480
        // dpi that is a 344 px square padded by 24 px.
        val imageSize = adapter.itemSize.toInt()
        itemView.layoutParams.width = imageSize
        itemView.layoutParams.height = imageSize
        val paddingDp = 8f
        val paddingInPx = (paddingDp * (adapter.context.resources.displayMetrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT)).toInt()
        itemView.setPadding(
            paddingInPx, paddingInPx, paddingInPx, paddingInPx
        )
    }
}

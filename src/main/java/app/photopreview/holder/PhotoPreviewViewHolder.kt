package app.photopreview.holder

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.photopreview.PhotoPreviewListener
import com.eliteantivirus.booster.applock.R

/** One screenshot of an in-house app's strip; a tap reports its position to the listener. */
class PhotoPreviewViewHolder(view: View, private val listener: PhotoPreviewListener) :
    RecyclerView.ViewHolder(view) {

    @JvmField
    val image: ImageView = view.findViewById(R.id.iv_photo_preview)

    init {
        view.setOnClickListener {
            val position = bindingAdapterPosition
            if (position != RecyclerView.NO_POSITION) listener.onPhotoClicked(position)
        }
    }

    companion object {
        const val DEFAULT_FLAGS = 0
    }
}

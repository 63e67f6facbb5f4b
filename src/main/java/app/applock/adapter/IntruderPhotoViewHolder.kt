/*
 * Holds one intruder photo row for DraroTorAdapter: the inflated binding, the adapter handed to
 * its click handler, and the Glide options for the icon and the photo.
 */
package app.applock.adapter

import androidx.recyclerview.widget.RecyclerView
import app.databinding2.IconImageBinding
import com.bumptech.glide.request.RequestOptions

class IntruderPhotoViewHolder internal constructor(
    val adapter: DraroTorAdapter,
    val binding: IconImageBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Circle crop for the app icon, used in DraroTorAdapter.bindItem.
     */
    val options2: RequestOptions = RequestOptions()
        .optionalCircleCrop()

    /**
     * Center crop for the photo.
     */
    val options3: RequestOptions = RequestOptions()
        .optionalCenterCrop()

    companion object {
        const val TYPE = 0
    }
}

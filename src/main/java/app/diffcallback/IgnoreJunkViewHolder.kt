/*
 * Wraps the icon-and-text row binding for the adapter's variant 0 rows; JunkListAdapter reads the
 * binding and the two-decimal sizeFormat from it to fill in a junk item's checkbox, icon, title
 * and size.
 */
package app.diffcallback

import androidx.recyclerview.widget.RecyclerView
import app.databinding2.IconTextBinding
import com.bumptech.glide.request.RequestOptions
import java.text.DecimalFormat

class IgnoreJunkViewHolder(val adapter: JunkListAdapter, val binding: IconTextBinding) :
  RecyclerView.ViewHolder(binding.root) {
  companion object {
    const val VIEW_TYPE_IGNORE: Int = 0
  }

  val sizeFormat = DecimalFormat("#.##")

  init {
    val loadRequestOption = RequestOptions().optionalCircleCrop() as RequestOptions
  }
}

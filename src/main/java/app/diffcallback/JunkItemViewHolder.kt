/*
 * Child row of the junk list that shows one file's name and a readable size, and hides itself when
 * the entry has no file. The byte count is scaled by steps of 1000 into B, KB, MB or GB, then
 * printed with the owning controller's two-decimal formatter and joined to its unit through
 * StickyConfig.format.
 */
package app.diffcallback

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.junk.JunkItem2
import app.size.SizeValue
import app.ui.holders.ChildHolderBase
import app.util.StickyConfig
import com.eliteantivirus.booster.applock.R.id

class JunkItemViewHolder(val owner: TallaLiaController, itemView: View) :
  ChildHolderBase(itemView) {
  val icon = itemView.findViewById<ImageView>(id.junk_item_icon)
  val name = itemView.findViewById<TextView>(id.junk_item_name)
  val size = itemView.findViewById<TextView>(id.junk_item_size)
  val checkIcon = itemView.findViewById<ImageView>(id.junk_item_check_icon)
  val viewClick = itemView.findViewById<View>(id.junk_item_view_click)


  fun bind(it: JunkItem2) {
    val junkItemInfo = it.file
    // Hidden rows collapse to no space with GONE and skip the text updates.
    if (junkItemInfo.file == null) {
      itemView.visibility = View.GONE
      return
    }
    // A recycled holder may have been hidden by an earlier bind, so visibility must be restored
    // here.
    itemView.visibility = View.VISIBLE


    var unit: String = ""
    val formatSize =
      when {
        // A size of -1 is shown as is with a byte unit instead of being scaled.
        junkItemInfo.size.toInt() == -1 -> {
          unit = " B"
          SizeValue(
            -1f,
            unit
          )
        }
      
        else -> {
          // Worked example: 2,500,000 bytes gives 2500, which is over 1, so KB; then 2.5 MB, which
          // is over 1, so MB; then 0.0025 GB, which is not, so the row shows 2.5 MB. The
          // thresholds are strict, so exactly 1000 bytes stays 1000 B.
          var result = junkItemInfo.size / 1000f
          unit = " B"
          if (result > 1) {
            unit = " KB"
          } else {
            result = junkItemInfo.size.toFloat()
          }
          val megabytes = result / 1000f
          if (megabytes > 1) {
            unit = " MB"
            result = megabytes
          }
          val gigabytes = megabytes / 1000f
          if (gigabytes > 1) {
            unit = " GB"
            result = gigabytes
          }
          
          SizeValue(result, unit)
        }
      }
    // Label falls back from the row's label to the file name, then to fixed text.
    name.text =
      (junkItemInfo.label ?: junkItemInfo.file?.name) ?: "Unknown"
    size.text = StickyConfig.format(owner.numberFormat.format(formatSize.value), formatSize.unit)
  }
}

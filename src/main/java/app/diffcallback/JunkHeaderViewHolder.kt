/*
 * Header row for an expandable junk category: it looks up its name, size, count and check views
 * once and turns a down-arrow icon to show whether the group is open. onExpandToggled plays a
 * short rotation when the state changes, while updateExpanded sets the arrow straight to its
 * resting angle, so a rebound row shows the right state without animating.
 */
package app.diffcallback

import android.view.View
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.ui.holders.ExpandableHolder
import com.eliteantivirus.booster.applock.R.id

class JunkHeaderViewHolder(val owner: TallaLiaController, itemView: View) :
  ExpandableHolder(itemView) {
  companion object {
    const val VIEW_TYPE_HEADER: Int = 0
  }

  val nameText = itemView.findViewById<TextView>(id.item_junk_result_header_name)
  val sizeText = itemView.findViewById<TextView>(id.item_junk_result_header_size)
  val countText = itemView.findViewById<TextView>(id.item_junk_result_header_count_item)
  val checkImage = itemView.findViewById<ImageView>(id.item_junk_result_header_check_img)

  init {
    val content = itemView.findViewById<LinearLayout>(id.item_junk_result_header_content_parent)
  }

  lateinit var animation: RotateAnimation
  override fun onExpandToggled(isParentExpand: Boolean) {
    // Both animations end at 0 degrees around the icon's centre; only the start angle's sign
    // differs, so opening and closing spin in opposite directions.
    animation = if (isParentExpand) {
      RotateAnimation(180f, 0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
    } else {
      RotateAnimation(-180f, 0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
    }

    animation.duration = 200
    // Keeps the final transform after the 200 ms run, so the arrow does not snap back to its start
    // angle.
    animation.fillAfter = true
    itemView.findViewById<ImageView>(id.item_junk_result_icon_down_img).startAnimation(animation)
  }

  override fun updateExpanded(isParentExpand: Boolean) {
    // Stores the state in the inherited expanded flag first, and the arrow angle is then read from
    // that flag: 180 degrees when open, 0 when closed.
    expanded = isParentExpand
    if (expanded) {
      itemView.findViewById<ImageView>(id.item_junk_result_icon_down_img).rotation = 180f
    } else {
      itemView.findViewById<ImageView>(id.item_junk_result_icon_down_img).rotation = 0f
    }
  }

}

/*
 * Applies one observed value to the ignore-list dialog's views, with kind choosing the handling.
 * Kind 0 drives the native junk container, kind 1 fills the list or shows the empty state, kind 2
 * switches the select-all arrow image, and any other kind shows or hides the title.
 */
package app.tallalia.ui2

import android.view.View
import com.eliteantivirus.booster.applock.R
import com.example.antivirus.applock.clean.functions.tallalia.dialog.IgnoreListDialog

// Observer callbacks of IgnoreListDialog; kind selects which one this instance handles.
class IgnoreListUpdater(val dialog: IgnoreListDialog, val kind: Int) : (Any?) -> Unit {
    /**
     * Each branch casts value to the type it expects, so a null or wrongly typed value throws
     * instead of being ignored.
     */
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val visibility = value as Boolean
                // The negated flag is passed, so the container follows the opposite of the
                // observed value.
                com.bumptech.glide.setVisible(dialog.binding.nativeJunkIgnoreContainer, !visibility)
            }
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val ignoreList = value as List<Nothing>
                // An empty list leaves the adapter untouched; the header replaces the arrow.
                if (ignoreList.isEmpty()) {
                    dialog.binding.arrowImage.visibility = View.GONE
                    dialog.binding.headerLayout.visibility = View.VISIBLE
                } else {
                    dialog.adapterIgnoreList.k(ignoreList)
                    dialog.binding.arrowImage.visibility = View.VISIBLE
                    // INVISIBLE rather than GONE keeps the header's space in the layout while the
                    // list is shown.
                    dialog.binding.headerLayout.visibility = View.INVISIBLE
                }
            }
            2 -> {
                val checked = value as Boolean
                if (checked) {
                    dialog.binding.arrowImage.setImageResource(R.drawable.bigfile_checkall_selected)
                    // isSelected is kept in step with the image so the view's selected state
                    // matches what is drawn.
                    dialog.binding.arrowImage.isSelected = true
                } else {
                    dialog.binding.arrowImage.setImageResource(R.drawable.bigfile_checkall_unselected)
                    dialog.binding.arrowImage.isSelected = false
                }
            }
            else -> {
                val visibility = value as Boolean
                if (visibility) {
                    dialog.binding.titleText.visibility = View.VISIBLE
                } else {
                    dialog.binding.titleText.visibility = View.GONE
                }
            }
        }
    }
}

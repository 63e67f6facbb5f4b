/*
 * Reflects the video screen's sort state in its views. Mode 0 observes the sort order and swaps
 * the order button icon. Any other mode observes the sort field and highlights its label.
 */
package app.bigfile.ui2

import com.eliteantivirus.booster.applock.R
import com.example.antivirus.applock.clean.functions.bigfilecleaner.screens.BigFileListVideoScreen
import androidx.lifecycle.Observer
import app.lock3.SortField
import app.order.SortOrder

class VideoSortFilterObserver(
    private val screen: BigFileListVideoScreen,
    private val mode: Int,
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (mode) {
            0 -> {
                // A null or unlisted order throws NoWhenBranchMatchedException, so the source must
                // hold ASC or DESC.
                when (value as SortOrder?) {
                    SortOrder.ASC -> screen.binding!!.orderBtn.setImageResource(R.drawable.sort_asc_icon)
                    SortOrder.DESC -> screen.binding!!.orderBtn.setImageResource(R.drawable.sort_desc_icon)
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            else -> {
                // The value is cast to SortField?, so null passes the cast, reaches the else
                // branch and throws.
                when (value as SortField?) {
                    SortField.NAME -> {
                        // Each branch calls clearSortSelection before marking its own label
                        // selected.
                        screen.clearSortSelection()
                        // NAME maps to sortNameText, SIZE to sortSizeText and DATE to
                        // sortDateText, as the screen's sort buttons set them.
                        screen.binding!!.sortNameText.isSelected = true
                    }
                    SortField.SIZE -> {
                        screen.clearSortSelection()
                        screen.binding!!.sortSizeText.isSelected = true
                    }
                    SortField.DATE -> {
                        screen.clearSortSelection()
                        screen.binding!!.sortDateText.isSelected = true
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
        }
    }
}

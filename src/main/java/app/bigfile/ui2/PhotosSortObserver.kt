package app.bigfile.ui2

import androidx.lifecycle.Observer
import app.lock3.SortField
import app.order.SortOrder
import com.eliteantivirus.booster.applock.R
import com.example.antivirus.applock.clean.functions.bigfilecleaner.screens.BigFileListPhotosScreen

/** Mode 0 shows the sort order on the order button; any other mode highlights the sort field's label. */
class PhotosSortObserver(private val screen: BigFileListPhotosScreen, private val mode: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        val binding = screen.___layoutBinding ?: return
        if (mode == 0) {
            binding.orderBtn.setImageResource(if (value == SortOrder.ASC) R.drawable.sort_asc_icon else R.drawable.sort_desc_icon)
            return
        }
        screen.clearSortSelection()
        when (value as SortField?) {
            SortField.SIZE -> binding.sortSizeText.isSelected = true
            SortField.NAME -> binding.sortNameText.isSelected = true
            SortField.DATE -> binding.sortDateText.isSelected = true
            null -> {}
        }
    }
}

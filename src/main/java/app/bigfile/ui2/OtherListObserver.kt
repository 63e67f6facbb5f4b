/*
 * Reacts to sort-state changes on the other-files list: kind 0 maps a SortOrder to the left icon,
 * and any other kind maps a SortField to a selected view after clearing the rest through
 * resetSortSelection. invoke is a single when expression, and because each branch ends in a call
 * that returns Unit, the whole expression is Unit.
 */
package app.bigfile.ui2

import com.eliteantivirus.booster.applock.R
import com.example.antivirus.applock.clean.functions.bigfilecleaner.screens.BigFileListOtherScreen
import app.lock3.SortField
import app.order.SortOrder

internal class OtherListObserver(private val screen: BigFileListOtherScreen,private val kind:Int) : Function1<Any?,Unit>{
    override fun invoke(p1: Any?) = when(kind){
        // Shows the icon matching the current sort direction
        0 -> when (p1 as SortOrder) {
            SortOrder.ASC -> screen.binding!!.leftIcon.setImageResource(R.drawable.sort_asc_icon)
            SortOrder.DESC -> screen.binding!!.leftIcon.setImageResource(R.drawable.sort_desc_icon)
        }
        // Highlights only the button of the active sort field
        else -> when (p1 as SortField) {
            SortField.NAME -> {
                screen.resetSortSelection()
                screen.binding!!.subtitleView.isSelected = true
            }
            SortField.SIZE -> {
                screen.resetSortSelection()
                screen.binding!!.footerView.isSelected = true
            }
            SortField.DATE -> {
                screen.resetSortSelection()
                screen.binding!!.detailView.isSelected = true
            }
        }
    }
}

/*
 * Reacts to sort-state changes on the audio big-file list, with the mode fixed by kind at
 * construction: kind 0 expects a SortOrder and swaps the sort button icon, and any other kind
 * expects a SortField and moves the selection highlight. A value of the wrong type throws
 * ClassCastException at the cast, and the binding is read with !!, so a call after the binding
 * becomes null throws.
 */
package app.bigfile.ui2

import com.eliteantivirus.booster.applock.R
import com.example.antivirus.applock.clean.functions.bigfilecleaner.screens.BigFileListAudioScreen
import app.lock3.SortField
import app.order.SortOrder

internal class AudioListObserver(private val screen: BigFileListAudioScreen, private val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                // Shows the icon matching the current sort direction
                when (p1 as SortOrder) {
                    SortOrder.ASC -> screen.binding!!.sortButton.setImageResource(R.drawable.sort_asc_icon)
                    SortOrder.DESC -> screen.binding!!.sortButton.setImageResource(R.drawable.sort_desc_icon)
                }
            }
            else -> {
                // Highlights only the button of the active sort field
                when (p1 as SortField) {
                    SortField.NAME -> {
                        // Clearing first keeps exactly one sort button selected when the field
                        // changes.
                        screen.clearSortSelection()
                        screen.binding!!.nameButton.isSelected = true
                    }
                    SortField.SIZE -> {
                        screen.clearSortSelection()
                        screen.binding!!.sizeButton.isSelected = true
                    }
                    SortField.DATE -> {
                        screen.clearSortSelection()
                        screen.binding!!.dateButton.isSelected = true
                    }
                }
            }
        }
    }
}

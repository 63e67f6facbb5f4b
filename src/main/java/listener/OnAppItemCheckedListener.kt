package listener

import item.AppItemState

/** Told when a row of the notification cleaner's list is tapped. */
interface OnAppItemCheckedListener {
    fun onAppItemChecked(i: AppItemState)
}

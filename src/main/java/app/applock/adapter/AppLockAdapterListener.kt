package app.applock.adapter

import applock.items.AppLockViewItem

/** Clicks on the rows of the app-lock setup list (the header row selects or clears all). */
interface AppLockAdapterListener {
    fun onItemClicked(item: AppLockViewItem)
}

/** Lock switches of the app-lock manager list (the header row locks or unlocks all). */
interface AppLockManagerListener {
    fun onAppToggled(appLockViewItem: AppLockViewItem)
}

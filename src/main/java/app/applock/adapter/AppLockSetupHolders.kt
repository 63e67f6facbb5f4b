package app.applock.adapter

/** The app-lock setup list's select-all row under the name the shared click listener uses. */
typealias AppLockToggleViewHolder = AppLockSetupHeaderViewHolder

/** The app-lock setup list's app row under the name the shared click listener uses. */
typealias AppLockActionViewHolder = AppLockSetupItemViewHolder

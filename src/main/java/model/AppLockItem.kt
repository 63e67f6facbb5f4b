package model

/** An app in the notification cleaner's list: the app, and whether the cleaner hides its notifications. */
data class AppLockItem(val info: AppEntity, val enable: Boolean)

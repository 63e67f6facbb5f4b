package app.lock

/** An installed app with its lock state. */
data class LockItem(val appInfo: AppInfo, val isLocked: Boolean)

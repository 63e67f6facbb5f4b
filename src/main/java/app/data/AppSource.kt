package app.data

import procinfo.AppInfo

/** An installed app and whether its notifications are locked (hidden by the notification cleaner). */
data class AppSource(@JvmField val app: AppInfo, @JvmField val locked: Boolean)

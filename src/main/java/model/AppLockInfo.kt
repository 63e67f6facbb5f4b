package model

import app.lock.AppInfo

/** An installed app in the app-lock lists with its lock state. */
data class AppLockInfo(
    val appEntity: AppInfo,
    val hasDescription: Boolean,
    val checked: Boolean,
    val userId: Int = 0,
) {
    val label: String get() = appEntity.name
}

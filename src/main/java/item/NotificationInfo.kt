package item

import app.lock.AppInfo
import app.lock.AppInfoRepository

/**
 * A locked-notification row as the list shows it: the hidden notification's texts and time (empty
 * and 0 for a group row) and the app it came from.
 */
class NotificationInfo(private val item: NotificationAppItem) {
    val title: String? get() = item.notification?.title
    val content: String? get() = item.notification?.content
    val time: Long get() = item.notification?.time ?: 0L

    /** The installed app, or one named after its package when it is gone. */
    val app: AppInfo
        get() = AppInfoRepository.getAppInfo(item.info.packageName)
            ?: AppInfo(item.info.packageName, item.info.packageName)
}

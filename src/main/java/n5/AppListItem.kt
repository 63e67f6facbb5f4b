package n5

import model.AppEntity

/** One scanned app in the virus scan's lists, with the cache size (bytes) found for it, if any. */
data class AppListItem(val app: AppEntity, val cache: Long = 0L) {
    /** The app's entity, under the name the result screen reads it by. */
    val appInfo: AppEntity get() = app

    /** The app's entity, under the name the result list's rows read it by. */
    val entity: AppEntity get() = app
}

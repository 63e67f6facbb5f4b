package app.suspend

import app.scanner.AppCheckSuspend
import procinfo.AppInfo

/** The cleaners' shared record of stopped apps (AppCheckSuspend), as the memory cleaner calls it. */
class WorkOps private constructor() {
    /** True when the app was handled less than five minutes ago, so it is skipped. */
    suspend fun isPurchased(packageName: String): Boolean = AppCheckSuspend.check(packageName)

    /** Records that the app's cache has just been cleared. */
    suspend fun onCacheCleared(app: AppInfo) = AppCheckSuspend.checkApp(app)

    companion object {
        @JvmField
        val SHARED_OPS = WorkOps()
    }
}

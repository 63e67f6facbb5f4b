/*
 * Runs a cache clear for one app only when accessibility is granted, a stored flag permits closing
 * the settings activity, and the last stored result is not the failure value; it then calls
 * AppCheckSuspend.checkApp on the app in every case.
 */
package app.cooler.clean

import android.app.Activity
import app.features.Prefs
import app.filter.clearAppCache
import app.host.AppPermissionHolder
import app.scanner.AppCheckSuspend
import procinfo.AppInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun Activity.clearCacheSuspend(app: AppInfo) {
    if (AppPermissionHolder.isAccessibilityGranted() &&
        Prefs.sharedPreferences
        .getBoolean("SHARE_PREF_IS_ABLE_TO_CLOSE_SETTING_ACTIVITY", true)
    ) {
        val result = Prefs.sharedPreferences
            .getString("clear_cache_result_key", "").toString()
        if (result != "clear_cache_failed_value" || result.isEmpty()) {
            // clearAppCache is switched onto the main dispatcher, so callers may invoke this from
            // any dispatcher.
            withContext(Dispatchers.Main) {
                clearAppCache(this@clearCacheSuspend, app)
            }
        }
    }
    AppCheckSuspend.checkApp(app)
}

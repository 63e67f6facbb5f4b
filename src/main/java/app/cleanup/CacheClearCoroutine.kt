/*
 * Decides whether to launch a CpuCoolerListener on the main dispatcher for one app, then reports
 * that app to WorkOps.SHARED_OPS.onCacheCleared. The launch needs accessibility to be granted, the
 * stored close-setting flag (default true) and a stored clear-cache result other than the failed
 * value.
 */
package app.cleanup

import android.app.Activity
import app.features.Prefs
import app.filter.CpuCoolerListener
import app.host.AppPermissionHolder
import app.suspend.WorkOps
import builders.CoroutineBuilders
import kotlinx.coroutines.Dispatchers
import procinfo.AppInfo

class CacheClearCoroutine(private val activity: Activity, private val appInfo: AppInfo) {

    suspend fun run() {
        if (AppPermissionHolder.isAccessibilityGranted()) {
            if (Prefs.sharedPreferences.getBoolean("SHARE_PREF_IS_ABLE_TO_CLOSE_SETTING_ACTIVITY", true)) {
                val clearResult = Prefs.sharedPreferences.getString("clear_cache_result_key", "").toString()
                // Only start again when the previous run did not fail
                if (clearResult != "clear_cache_failed_value" || clearResult.isEmpty()) {
                    CoroutineBuilders.runOn(Dispatchers.Main,
                        CpuCoolerListener(activity, appInfo)
                    )
                }
            }
        }

        // Reached whether or not the listener was launched, including when accessibility is
        // denied.
        WorkOps.SHARED_OPS.onCacheCleared(appInfo)
    }


}

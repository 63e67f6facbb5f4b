package app.lock

import android.content.Intent
import android.content.pm.PackageManager

/**
 * Collects the packages that are never locked: the home screens, to which every closed app
 * returns, and the system UI.
 */
class ListConfig {
    fun run() {
        val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)
        val homes = LockManager2.appContext.packageManager
            .queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
        for (info in homes) {
            LockManager2.exemptPackages.add(info.activityInfo.packageName)
        }
        LockManager2.exemptPackages.add("com.android.systemui")
    }
}

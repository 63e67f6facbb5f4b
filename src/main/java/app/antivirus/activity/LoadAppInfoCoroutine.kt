/*
 * The package manager lookups run on the calling thread when load is called; only the view updates
 * go through a task on the activity's coroutine scope.
 */
package app.antivirus.activity

import android.content.pm.PackageManager
import app.launcher.CoroutineLauncher
import com.example.antivirus.applock.clean.activities.DetectedAppVirusActivity

/**
 * Loads the icon and label of the detected app into the activity's views.
 */
class LoadAppInfoCoroutine(
    private val activity: DetectedAppVirusActivity
) {
    fun load() {
        // If the package name extra is missing, nothing is loaded.
        val packName: String = activity.getIntent().getStringExtra(
            "PACKET_NAME_KEY"
        ) ?: return
        // Both lookups finish before the task is launched, so a NameNotFoundException from either
        // one leaves the icon and title unchanged.
        try {
            val appIcon = activity.getPackageManager().getApplicationIcon(packName)
            val appName = activity.getPackageManager().getApplicationLabel(
                activity.getPackageManager().getApplicationInfo(
                    packName,
                    PackageManager.GET_META_DATA
                )
            )

            CoroutineLauncher.scopeOf(activity).launchTask {
                activity.binding.iconImage.setImageDrawable(appIcon)
                activity.binding.titleText.setText(appName)
            }
        } catch (e: PackageManager.NameNotFoundException) {
            // the package is not installed
        }
    }
}

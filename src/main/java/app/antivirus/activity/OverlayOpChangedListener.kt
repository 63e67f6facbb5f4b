package app.antivirus.activity

import android.app.AppOpsManager
import app.features.Prefs
import com.example.antivirus.applock.clean.activities.MainActivity
import kotlin.jvm.internal.Ref

/**
 * [AppOpsManager.OnOpChangedListener] for the `SYSTEM_ALERT_WINDOW`
 * overlay operation; when it changes for the app's own package, toggles
 * the shared overlay flag and stores it in [Prefs.isOverlayEnabled].
 */
class OverlayOpChangedListener(
    private val activity: MainActivity,
    private val overlayEnabled: Ref.BooleanRef
) : AppOpsManager.OnOpChangedListener {
    @Override
    override fun onOpChanged(op: String?, packageName: String) {
        // Ignores changes to other packages and to other ops.
        if (activity.getPackageName() == packageName &&
            "android:system_alert_window" == op
        ) {
            // The callback carries no new state, so the flag is flipped, assuming each call is
            // exactly one change.
            overlayEnabled.element = !overlayEnabled.element
            Prefs.isOverlayEnabled = overlayEnabled.element
        }
    }
}

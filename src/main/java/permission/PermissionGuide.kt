package permission

import android.widget.Toast

/** State of the "turn on the permission" guide shown while the user is in the system settings. */
object PermissionGuide {
    /** Set while the app has sent the user to a settings page, so returning is not taken as leaving. */
    @JvmStatic
    var isOpeningSettings: Boolean = false

    /** The guide toast on screen, cancelled before another is shown. */
    @JvmStatic
    var guideToast: Toast? = null
}

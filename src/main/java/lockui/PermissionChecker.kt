package lockui

import androidx.fragment.app.Fragment
import util.AppPermissions

/**
 * The overlay permission (drawing over other apps) the lock screen needs, seen from [fragment]:
 * whether it is granted, and the system page that grants it.
 */
class PermissionChecker(private val fragment: Fragment, @Suppress("UNUSED_PARAMETER") kind: Int) {
    fun isGranted(): Boolean = AppPermissions.of(fragment.requireActivity(), OVERLAY, null, null).isGranted()

    fun openOverlayPermission() = AppPermissions.of(fragment.requireActivity(), OVERLAY, null, null).request()

    private companion object {
        const val OVERLAY = 6
    }
}

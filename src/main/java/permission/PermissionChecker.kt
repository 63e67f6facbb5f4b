package permission

import app.host.AppPermissionHolder
import app.host.PermissionManager

/** Reads the process-wide permission state kept by [AppPermissionHolder]. */
object PermissionChecker {
    @JvmStatic
    fun getAppPermission(): PermissionManager = AppPermissionHolder.getAppPermission()

    @JvmStatic
    fun isAccessibilityServiceEnabled(): Boolean = AppPermissionHolder.isAccessibilityGranted()
}

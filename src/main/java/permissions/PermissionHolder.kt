package permissions

import app.host.AppPermissionHolder

/** The permissions the cleaners need before stopping apps. */
object PermissionHolder {
    /** Accessibility (to press "Force stop") and the overlay that covers the settings screens. */
    @JvmStatic
    fun hasRequiredPermission(): Boolean =
        AppPermissionHolder.isAccessibilityGranted() && AppPermissionHolder.isOverlayGranted()

    /** Usage access, to find the apps used lately. */
    @JvmStatic
    fun hasUsageAccess(): Boolean = AppPermissionHolder.hasUsageAccess()
}

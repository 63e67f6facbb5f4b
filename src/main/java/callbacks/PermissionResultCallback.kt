package callbacks

import permissions.PermissionListener

/**
 * Answers a runtime-permission request: [onGranted] runs when every permission was granted,
 * otherwise [onDenied] hears each denied one. [kind] tells the requests apart (0 the main
 * screen's, 1 a list of permissions).
 */
class PermissionResultCallback(
    private val onGranted: () -> Unit,
    private val onDenied: (String) -> Unit,
    @JvmField val kind: Int,
) : PermissionListener {
    override fun execute() = onGranted()

    override fun onPermissionsResult(permissions: Array<String>) = permissions.forEach(onDenied)
}

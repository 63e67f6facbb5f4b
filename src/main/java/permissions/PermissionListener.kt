package permissions

/**
 * Told the outcome of a permission or special-access request: [execute] once everything asked for
 * is granted, [onPermissionsResult] with the permissions still denied otherwise.
 */
interface PermissionListener {
    fun onPermissionsResult(permissions: Array<String>)

    fun execute()
}

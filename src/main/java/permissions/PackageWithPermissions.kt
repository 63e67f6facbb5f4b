package permissions

/** An installed package and the permissions it requests, as the app scans read them. */
data class PackageWithPermissions(val packageName: String, val permissions: List<String>)

package packages

/** Told the package name of an app that was added, replaced or removed (the receiver's package broadcasts). */
interface PackageChangeCallback : (String) -> Unit

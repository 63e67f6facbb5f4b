package app.packages

/** A package installed on the device. */
data class InstalledPackage(val packageName: String)

package procinfo

/** A running app as the process scan finds it (MiscUtils.getRunningServicesMap): package and label, with flags the filters set. */
data class AppInfo(val packageName: String, val label: String) {
    var isSystem = false
    var isOwnApp = false
    /** Path of the installed APK, for the icon; empty when unknown. */
    var path = ""
}

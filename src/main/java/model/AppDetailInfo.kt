package model

/** The app details the app list shows: label, version, install date, size text and requested permissions. */
class AppDetailInfo {
    var appName: String? = null
    var version: String? = null
    var date: String? = null
    var size: String? = null
    var listPermission: List<String>? = null
}

package permissions

import android.Manifest

/** The permissions the Wi-Fi scan needs to read the network name, by Android version. */
object PermissionGroups {
    val API33 = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.NEARBY_WIFI_DEVICES)
    val API29 = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)
    val LEGACY = arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION)
}

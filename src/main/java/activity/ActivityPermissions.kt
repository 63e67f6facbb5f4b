package activity

import android.app.Activity
import androidx.core.app.ActivityCompat

/** Runtime-permission calls on an activity, through AndroidX ActivityCompat. */
object ActivityPermissions {
    @JvmStatic
    fun requestPermissions(activity: Activity, permissions: Array<String>, requestCode: Int) =
        ActivityCompat.requestPermissions(activity, permissions, requestCode)

    @JvmStatic
    fun shouldShowRationale(activity: Activity, permission: String): Boolean =
        ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)
}

package app.host

import android.Manifest
import android.app.AppOpsManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Environment
import android.os.Process
import android.provider.Settings
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat

/**
 * The app's permission states, one [Permission] per name. [syncPermissionStates] re-reads them
 * from the system; the holder publishes this object after each sync.
 */
class PermissionManager {

    class Permission(val name: String, var granted: Boolean = false)

    val permissions = listOf(
        Permission(STORAGE),
        Permission(QUERY_APP_INFO),
        Permission(OVERLAY),
        Permission(ACCESSIBILITY),
        Permission(NOTIFICATION_LISTENER),
        Permission(SCAN_WIFI),
        Permission(Manifest.permission.CAMERA),
    )

    fun findPermission(name: String): Permission? = permissions.firstOrNull { it.name == name }

    private fun granted(name: String) = findPermission(name)?.granted == true

    fun isStorageGranted(): Boolean = granted(STORAGE)

    fun isQueryAppInfoGranted(): Boolean = granted(QUERY_APP_INFO)

    fun isAccessibilityGranted(): Boolean = granted(ACCESSIBILITY)

    fun isNotificationListenerGranted(): Boolean = granted(NOTIFICATION_LISTENER)

    fun isCameraGranted(): Boolean = granted(Manifest.permission.CAMERA)

    val isOverlayGranted: Boolean get() = granted(OVERLAY)

    fun syncPermissionStates(context: Context) {
        val pkg = context.packageName
        findPermission(STORAGE)!!.granted = if (Build.VERSION.SDK_INT >= 30) {
            // The primary external storage, as the no-argument form reads it.
            Environment.isExternalStorageManager(Environment.getExternalStorageDirectory())
        } else {
            isGranted(context, Manifest.permission.READ_EXTERNAL_STORAGE) &&
                    isGranted(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }
        val appOps = context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
        @Suppress("DEPRECATION")
        findPermission(QUERY_APP_INFO)!!.granted = appOps.checkOpNoThrow(
            AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), pkg
        ) == AppOpsManager.MODE_ALLOWED
        findPermission(OVERLAY)!!.granted = Settings.canDrawOverlays(context)
        val services = Settings.Secure.getString(context.contentResolver, Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES)
        findPermission(ACCESSIBILITY)!!.granted =
            services?.split(':')?.any { it.startsWith("$pkg/") } == true
        findPermission(NOTIFICATION_LISTENER)!!.granted =
            NotificationManagerCompat.getEnabledListenerPackages(context).contains(pkg)
        findPermission(SCAN_WIFI)!!.granted = isGranted(context, Manifest.permission.ACCESS_FINE_LOCATION)
        findPermission(Manifest.permission.CAMERA)!!.granted = isGranted(context, Manifest.permission.CAMERA)
    }

    private fun isGranted(context: Context, permission: String) =
        ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED

    companion object {
        const val STORAGE = "STORAGE_PERMISSION"
        /** Usage access, which the app needs to read other apps' sizes and usage. */
        const val QUERY_APP_INFO = "QUERY_APP_INFO_PERMISSION"
        const val OVERLAY = "OVERLAY_PERMISSION"
        const val ACCESSIBILITY = "ACCESSIBILITY_PERMISSION"
        const val NOTIFICATION_LISTENER = "NOTIFICATION_LISTENER_PERMISSION"
        const val SCAN_WIFI = "SCAN_WIFI_PERMISSION"
    }
}

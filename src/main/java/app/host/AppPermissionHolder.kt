package app.host

import android.content.Context
import androidx.lifecycle.Observer
import androidx.lifecycle.f1_2

/**
 * Process-wide permission state: the [PermissionManager] that MyApplication creates, published
 * through [permissionLiveData] whenever a re-read finds a permission changed.
 */
object AppPermissionHolder {
    @JvmStatic
    lateinit var appContext: Context

    @JvmStatic
    lateinit var appPermission: PermissionManager

    @JvmField
    val permissionLiveData: f1_2<PermissionManager> = object : f1_2<PermissionManager>() {
        private var published: List<Boolean>? = null

        /** As on a device, a read that changes no permission tells nobody. */
        override fun k(value: PermissionManager) {
            val states = value.permissions.map { it.granted }
            if (value !== this.value || states != published) {
                published = states
                super.k(value)
            }
        }
    }

    /** [permissionLiveData] under the name the setup screens observe it by. */
    val status: f1_2<PermissionManager> get() = permissionLiveData

    /** [permissionLiveData] under the name the big-file screen observes it by. */
    val permissionState: f1_2<PermissionManager> get() = permissionLiveData

    /** Observers told of every permission refresh, for holders without a lifecycle (view models). */
    @JvmField
    val listeners = Listeners()

    class Listeners {
        fun register(observer: Observer<in PermissionManager>) = permissionLiveData.observeForever(observer)

        fun unregister(observer: Observer<in PermissionManager>) = permissionLiveData.removeObserver(observer)
    }

    @JvmStatic
    @JvmName("currentAppPermission")
    fun getAppPermission(): PermissionManager = appPermission

    /** Re-reads every permission and publishes the result to the observers if one has changed. */
    @JvmStatic
    fun refreshPermissions() {
        appPermission.syncPermissionStates(appContext)
        permissionLiveData.k(appPermission)
    }

    /** Called when a screen resumes, since a permission may have changed in the system settings. */
    @JvmStatic
    fun notifyPermissionChanges() = refreshPermissions()

    @JvmStatic
    fun isStorageGranted(): Boolean = appPermission.isStorageGranted()

    @JvmStatic
    fun isQueryAppInfoGranted(): Boolean = appPermission.isQueryAppInfoGranted()

    @JvmStatic
    fun hasQueryAppsAccess(): Boolean = isQueryAppInfoGranted()

    @JvmStatic
    fun isUsageStatsGranted(): Boolean = isQueryAppInfoGranted()

    @JvmStatic
    fun hasUsageAccess(): Boolean = isQueryAppInfoGranted()

    @JvmStatic
    fun isAccessibilityGranted(): Boolean = appPermission.isAccessibilityGranted()

    @JvmStatic
    fun isOverlayGranted(): Boolean = appPermission.isOverlayGranted

    @JvmStatic
    fun isCameraGranted(): Boolean = appPermission.isCameraGranted()
}

package util

import androidx.fragment.app.FragmentActivity
import app.ui.ads.AdUtils
import permissions.PermissionListener

/**
 * One special access of [activity] (the kinds of AdUtils.checkAccess: 2 usage access, 6 drawing
 * over other apps): whether it is granted, and a request that opens its system page.
 */
class AppPermissions private constructor(private val activity: FragmentActivity, private val kind: Int) {
    fun isGranted(): Boolean = AdUtils.checkAccess(activity, kind, null, null).isGranted()

    fun request() {
        AdUtils.requestAccess(activity, kind, object : PermissionListener {
            override fun onPermissionsResult(permissions: Array<String>) {}
            override fun execute() {}
        })
    }

    companion object {
        @JvmStatic
        fun of(activity: FragmentActivity, kind: Int, unusedA: Any?, unusedB: Any?): AppPermissions =
            AppPermissions(activity, kind)
    }
}

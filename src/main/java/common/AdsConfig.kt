package common

import android.content.Context
import androidx.core.os.bundleOf
import app.base.ConfirmDialog
import app.base.ConfirmType
import androidx.fragment.app.FragmentActivity
import app.callbacks.BigFilePermissionDialog
import app.host.AppPermissionHolder
import app.permissions.AppListener
import app.permissions.StoragePermissions
import app.ui.ads.AdUtils

/**
 * The ad layer's shared handle: the application context the list adapters build their ad rows and
 * toasts with, and the plain confirm dialog. [kind] tells apart the shared instances the
 * app.suspend.WorkOps holders keep.
 */
class AdsConfig(@JvmField val kind: Int, @JvmField val flags: Int) {
    companion object {
        @JvmStatic
        fun context(): Context = AppPermissionHolder.appContext

        @JvmStatic
        fun applicationContext(): Context = context()

        @JvmStatic
        fun getContext(): Context = context()

        @JvmStatic
        fun appContext(): Context = context()

        @JvmStatic
        fun getAppContext(): Context = context()

        @JvmStatic
        fun getConfig(): Context = context()

        /** A two-button (confirm/cancel) dialog with [title] and [message]. */
        @JvmStatic
        fun createConfirmDialog(title: String, message: String): ConfirmDialog = ConfirmDialog().apply {
            arguments = bundleOf(
                "TITLE_KEY" to title,
                "CONTENT_KEY" to message,
                "TYPE_KEY" to ConfirmType.BOTH.name,
            )
        }

        /**
         * Runs a storage-based action now when the storage permissions are held; otherwise the
         * permission dialog is shown first and its confirm asks for them, then runs the action.
         */
        @JvmStatic
        fun runAction(activity: FragmentActivity, action: () -> Unit) {
            @Suppress("UNCHECKED_CAST")
            if (AdUtils.hasPermissions(activity, StoragePermissions.storagePermissions as List<String>)) {
                action()
            } else {
                val dialog = BigFilePermissionDialog()
                dialog.callback = AppListener(activity, action, 5)
                AdUtils.showDialog(dialog, activity)
            }
        }
    }
}

package common

import android.content.Context
import androidx.core.os.bundleOf
import app.base.ConfirmDialog
import app.base.ConfirmType
import app.host.AppPermissionHolder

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
    }
}

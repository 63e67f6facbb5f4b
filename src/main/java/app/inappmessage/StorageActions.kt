package app.inappmessage

import androidx.fragment.app.FragmentActivity
import app.callbacks.BigFilePermissionDialog
import app.permissions.AppListener
import app.permissions.StoragePermissions
import app.ui.ads.AdUtils
import common.AdsConfig

/**
 * Runs a storage-based action of an in-app message now when the storage permissions are held;
 * otherwise the permission dialog is shown first and its confirm asks for them, then runs it.
 */
fun AdsConfig.Companion.runAction(activity: FragmentActivity, action: () -> Unit) {
    @Suppress("UNCHECKED_CAST")
    if (AdUtils.hasPermissions(activity, StoragePermissions.storagePermissions as List<String>)) {
        action()
    } else {
        val dialog = BigFilePermissionDialog()
        dialog.callback = AppListener(activity, action, 5)
        AdUtils.showDialog(dialog, activity)
    }
}

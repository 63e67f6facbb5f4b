package app.dialog3

import android.content.Context
import androidx.appcompat.app.AlertDialog
import app.appmanager.ApkListFragment
import com.eliteantivirus.booster.applock.R
import dialog.ConfirmDeleteListener

/** Asks before the [count] selected APK files are deleted; confirming starts the delete on [listener]. */
class DeleteApkDialog(
    private val context: Context,
    private val count: Int,
    private val listener: ConfirmDeleteListener,
) {
    fun show() {
        AlertDialog.Builder(context)
            .setTitle(R.string.delete)
            .setMessage(context.getString(R.string.apk_delete_dialog_message, count))
            .setNegativeButton(R.string.common_txt_cancel_upcase, null)
            .setPositiveButton(R.string.delete_upcase) { _, _ -> (listener as? ApkListFragment)?.startScan() }
            .show()
    }
}

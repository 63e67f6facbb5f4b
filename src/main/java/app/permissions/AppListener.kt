package app.permissions

import androidx.fragment.app.FragmentActivity
import app.ui.ads.AdUtils
import callbacks.DeniedCallback
import callbacks.PermissionResultCallback
import com.example.antivirus.applock.clean.functions.autoclean.screens.AutoCleanActivity
import com.example.antivirus.applock.clean.functions.bigfilecleaner.BigFileActivity
import com.example.antivirus.applock.clean.functions.privelio.DuplicateFileActivity

/**
 * An in-app message's action. [kind] 0 (video compressor), 1 (clean clutter) and 4 (video split)
 * open the big-file cleaner, where large videos and files are listed; 2 opens the auto cleaner and
 * 3 the duplicate finder; each then runs [next]. 5 asks for storage and 7 for usage access, and run
 * [next] (the wrapped action) once granted.
 */
class AppListener(
    private val activity: FragmentActivity,
    private val next: () -> Unit,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            5 -> AdUtils.requestPermissions(
                activity,
                StoragePermissions.storagePermissions,
                PermissionResultCallback(next, DeniedCallback.INSTANCE, 1),
            )
            7 -> AdUtils.requestPermission(activity, 3, PermissionResultCallback(next, DeniedCallback.INSTANCE, 1))
            else -> {
                when (kind) {
                    2 -> AutoCleanActivity.start(activity)
                    3 -> DuplicateFileActivity.start(activity)
                    else -> BigFileActivity.start(activity)
                }
                next()
            }
        }
    }
}

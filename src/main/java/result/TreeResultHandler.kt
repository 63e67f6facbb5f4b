package result

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResult

/**
 * Answer of the storage folder picker: a granted folder keeps its read and write access across
 * restarts and then [onGranted] runs; a cancel or a result without a folder runs [onCancelled].
 */
class TreeResultHandler(
    private val activity: Activity,
    private val onGranted: () -> Unit,
    private val onCancelled: () -> Unit,
) {
    fun onActivityResult(result: ActivityResult) {
        val uri = result.data?.data
        if (result.resultCode != Activity.RESULT_OK || uri == null) {
            onCancelled()
            return
        }
        activity.contentResolver.takePersistableUriPermission(
            uri,
            Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION,
        )
        onGranted()
    }
}

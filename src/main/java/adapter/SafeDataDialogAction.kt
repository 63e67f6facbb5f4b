/*
 * Runs a link action from SafeDataDialog through AppUtils with the dialog's host activity. Kind 0
 * opens the safe data page, and any other kind opens the privacy policy.
 */
package adapter

import app.util3.AppUtils
import com.example.antivirus.applock.clean.functions.main.screens.SafeDataDialog

class SafeDataDialogAction(
    private val dialog: SafeDataDialog,
    private val kind: Int,
) : () -> Unit {

    override fun invoke() {
        when (kind) {
            0 -> {
                val host = dialog.baseActivity
                // Nothing happens when the dialog has no host activity.
                if (host != null) {
                    AppUtils.openSafeDataPage(host)
                }
            }

            else -> {
                val host = dialog.baseActivity
                if (host != null) {
                    AppUtils.openPrivacyPolicy(host)
                }
            }
        }
    }
}

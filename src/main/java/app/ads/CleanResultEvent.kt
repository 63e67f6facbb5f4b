package app.ads

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.Fragment
import app.ui.ads.AdUtils
import app.welvevan.AdClosedListener
import navigation.navigateToResult

/**
 * The last step of a finished job, run once its screen may act. Kinds 5, 6, 8 and 9 (big-file
 * audio, document, photo and video deletion) open the result screen with [arg] as its extras
 * (the cleaned size under "total_file_size_clean"); 11 (similar photos) opens it without any;
 * 15 and 16 (memory booster, CPU cooler) open it with [arg] as the shared-element transition.
 * 1 ends an interstitial wait that timed out: the loading dialog goes and the listener goes on;
 * 18 leaves the virus scanning screen for its result once the scan has finished.
 */
class CleanResultEvent(private val kind: Int, private val owner: Any, private val arg: Any?) : () -> Unit {
    override fun invoke() {
        when (kind) {
            1 -> {
                val dialog = owner as Dialog
                if (dialog.isShowing) dialog.dismiss()
                (arg as AdClosedListener).onAdClosed()
            }
            5, 6, 8, 9 -> AdUtils.navigate(owner, owner as Fragment, null, arg as Bundle?)
            11 -> AdUtils.navigate(owner, owner as Fragment, null, null)
            15, 16 -> AdUtils.navigate(owner, owner as Fragment, arg as Bundle?, null)
            18 -> if (arg == true) navigateToResult(owner as Fragment, null, null, null)
            else -> throw IllegalArgumentException("CleanResultEvent kind $kind has no step")
        }
    }
}

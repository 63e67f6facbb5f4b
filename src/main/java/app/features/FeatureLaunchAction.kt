/*
 * Runs one step of the feature-launch flow chosen by an action code, so that a step can be stored
 * as a dialog callback or a permission callback. Codes 0 to 4 log an analytics event tagged with
 * the owner's type label, open a screen from the fragment's activity and then run the callback.
 * Codes 5, 6, 7 and every other code start permission requests that carry the callback onward.
 */
package app.features

import android.content.Intent
import app.welvevan.CallbackInvoker
import analytics.Analytics
import app.ui.ads.AdUtils
import com.example.antivirus.applock.clean.functions.applock.ApplockActivity
import com.example.antivirus.applock.clean.functions.appmanager.AppManagerActivity
import com.example.antivirus.applock.clean.functions.bigfilecleaner.BigFileActivity
import com.example.antivirus.applock.clean.functions.privelio.DuplicateFileActivity
import com.example.antivirus.applock.clean.functions.tallalia.JunkCleanActivity

class FeatureLaunchAction(
    private val owner: FeatureLauncher,
    private val callback: () -> Unit,
    private val action: Int,
) : () -> Unit {
    override fun invoke() {
        when (action) {
            // If the fragment has no activity, codes 0 to 4 do nothing, and the callback is not
            // run either.
            0 -> {
                owner.fragment.activity?.let { context ->
                    Analytics.BigFileBoosterOpen(owner.typeLabel)
                    // NOTE: Start Activity
                    BigFileActivity.open(context)
                    callback()
                }
            }

            1 -> {
                owner.fragment.activity?.let { context ->
                    Analytics.AppManagerOpen(owner.typeLabel)
                    // NOTE: Start Activity
                    AppManagerActivity.open(context)
                    callback()
                }
            }

            2 -> {
                owner.fragment.activity?.let { context ->
                    Analytics.AppLockOpen(owner.typeLabel)
                    // NOTE: Start Activity
                    val intent = Intent(context, ApplockActivity::class.java)
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    context.startActivity(intent)
                    callback()
                }
            }

            3 -> {
                owner.fragment.activity?.let { context ->
                    Analytics.TallaLiaOpen(owner.typeLabel)
                    JunkCleanActivity.open(context)
                    callback()
                }
            }

            4 -> {
                owner.fragment.activity?.let { context ->
                    Analytics.DuplicateFileOpen(owner.typeLabel)
                    DuplicateFileActivity.open(context)
                    callback()
                }
            }

            5 -> owner.requestStoragePermission(callback)
            // Chains two requests: access 3 is requested first, and a code 8 step is handed to it;
            // code 8 falls to the else branch, which requests storage permission and passes the
            // original callback on wrapped in CallbackInvoker(5, ...).
            6 -> {
                val next = FeatureLaunchAction(owner, callback, 8)
                AdUtils.requestPermission(
                    owner.fragment.activity,
                    3,
                    DeferredAction(owner, next, 1)
                )
            }

            // Makes the same access 3 request as code 6, but hands the callback on directly, with
            // no storage step after it.
            7 -> AdUtils.requestPermission(
                owner.fragment.activity,
                3,
                DeferredAction(owner, callback, 1)
            )

            else -> owner.requestStoragePermission(CallbackInvoker(5, callback))
        }
    }
}

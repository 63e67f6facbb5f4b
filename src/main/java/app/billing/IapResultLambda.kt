/*
 * Handles a pending purchase result. It first waits for the main navigation controller when the
 * activity is MainActivity. A known result code then opens IAPResultActivity, and any other code
 * shows the reason list dialog. Once either branch has run, the view model's event is posted as
 * null.
 */
package app.billing

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import com.eliteantivirus.booster.applock.R
import com.example.antivirus.applock.clean.activities.MainActivity
import com.example.antivirus.applock.clean.billing.ui.activities.IAPResultActivity
import com.example.antivirus.applock.clean.billing.ui.activities.MainIAPActivity
import suggest.viewmodel.ReasonListScreen
import app.fragment.errors.reasonListScreenTag
import app.navigation.awaitNavControllerAtMain
import billing.products.AppLockState
import billing.products.PurchaseStatus

internal class IapResultLambda(
    private val pending: Pair<AppCompatActivity?, AppLockState?>,
    private val purchaseViewModel: PurchaseViewModel,
) {
    suspend fun invokeSuspend() {

        val activity: AppCompatActivity? = pending.first
        val result: AppLockState? = pending.second
        // If either half of the pair is missing, the call ends before anything is shown, and the
        // event is not posted as null.
        if (activity == null || result == null) return
        val code = result.code
        // A failure while waiting for navigation is only logged, so the result screen or dialog
        // still appears.
        try{
            if(activity is MainActivity) {
                awaitNavControllerAtMain(activity)
            }
        }catch (e: Exception){
            Log.d("JDOE", "awaitNavControllerAtMain for showReasonDialog: Exception $e")
        }

        // For example, code 2 maps to null here and leads to the reason list dialog instead of the
        // result screen.
        val status = when (code) {
            1 -> PurchaseStatus.Success
            0 -> PurchaseStatus.Failed
            3 -> PurchaseStatus.Expiry
            else -> null
        }
        if (status != null) {
            // This is checked before the new activity starts, and only a MainIAPActivity is
            // finished afterwards.
            val formIAP = activity is MainIAPActivity

            val intent = Intent(activity, IAPResultActivity::class.java)
            activity.startActivity(intent.apply {
                putExtra("PURCHASE_STATUS_KEY", code)
            })
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                activity.overrideActivityTransition(
                    Activity.OVERRIDE_TRANSITION_OPEN,
                    0,
                    0
                )
            } else {
                activity.overridePendingTransition(
                    R.anim.iap_fade_in_anim,
                    R.anim.iap_fade_out_anim
                )
            }
            if (formIAP) activity.finish()
        }else{
            activity.supportFragmentManager.run {

                val tag = reasonListScreenTag
                // Skipping after state is saved avoids the IllegalStateException a dialog commit
                // would raise. The tag lookup keeps a second dialog from stacking.
                if(!isStateSaved) { if(findFragmentByTag(tag) == null) { ReasonListScreen().show(this, tag) } }
            }

        }
        purchaseViewModel.postEvent(null)

    }
}

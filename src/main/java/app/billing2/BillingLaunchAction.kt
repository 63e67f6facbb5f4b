/*
 * Applies one of four behaviours to the value it receives, chosen by kind: 0 launches a billing
 * flow or shows a toast, 1 and 2 run a callback at once or hand it to an ad, and any other kind
 * maps the value in a coroutine and posts it to a LiveData. The three constructor arguments and
 * the value are untyped, and each branch casts them to its own types. A caller must therefore pass
 * them in the order that branch expects, or the cast throws ClassCastException.
 */
package app.billing2

import ads.ADAdmob
import ads.ADIronSource
import ads.showAD
import android.app.Activity
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MediatorLiveData
import com.eliteantivirus.booster.applock.R
import com.example.antivirus.applock.clean.functions.intro.IntroDialogFragment
import com.example.antivirus.applock.clean.functions.main.screens.SplashScreen
import kotlin.random.Random
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import y3.a_2 as BillingClientBase
import y3.b_2 as BillingClientImpl
import y3.h_2 as BillingParams

class BillingLaunchAction(
    val firstArg: Any?,
    val secondArg: Any?,
    val thirdArg: Any?,
    val kind: Int,
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val client = firstArg as BillingClientBase
                val activity = secondArg as Activity
                val params = thirdArg as BillingParams
                val shouldStart = value as Boolean
                // A false value skips the launch and only shows the service_unavailable toast.
                if (shouldStart) {
                    // The library runs its own checks (listener, connection, feature support) and
                    // reports a refused launch to the purchases listener.
                    (client as BillingClientImpl).launch(activity, params)
                } else Toast.makeText(activity, R.string.service_unavailable, Toast.LENGTH_SHORT).show()
            }
            1 -> {
                val callback = firstArg as () -> Unit
                val introDialogFragment = secondArg as IntroDialogFragment
                val activity = thirdArg as FragmentActivity
                val isAdFree = value as Boolean
                if (isAdFree)
                    callback.invoke()
                else when (Random.nextInt(2, 5)) {
                    2 -> {
                        activity.showAD(callback, 1)
                    }
                    3 -> {
                        activity.ADAdmob(callback, 1)
                    }
                    else -> {
                        activity.ADIronSource(callback, 1)
                    }
                }
            }
            2 -> {
                val callback = firstArg as () -> Unit
                val splashScreen = secondArg as SplashScreen
                val activity = thirdArg as FragmentActivity
                val isAdFree = value as Boolean
                if (isAdFree)
                    callback.invoke()
                else when (Random.nextInt(2, 5)) {
                    2 -> {
                        activity.showAD(callback, 1)
                    }
                    3 -> {
                        activity.ADAdmob(callback, 1)
                    }
                    else -> {
                        activity.ADIronSource(callback, 1)
                    }
                }
            }
            else -> {
                val scope = firstArg as CoroutineScope
                val result = secondArg as MediatorLiveData<Any?>
                val mapFunction = thirdArg as suspend (Any?) -> Any?
                scope.launch {
                    // postValue can be called from any thread, so this works whatever dispatcher
                    // the scope uses.
                    result.postValue(mapFunction(value))
                }
            }
        }
    }
}

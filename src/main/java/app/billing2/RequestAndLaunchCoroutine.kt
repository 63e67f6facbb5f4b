package app.billing2

import android.app.Activity
import android.widget.Toast
import com.eliteantivirus.booster.applock.R
import y3.b_2
import y3.h_2

/**
 * Launches the purchase flow for [params] on [client] ([kind] 0), given whether the client is
 * ready; a client that is not ready only shows that the service is unavailable.
 */
class RequestAndLaunchCoroutine(
    val client: b_2,
    val activity: Activity,
    val params: h_2?,
    val kind: Int,
) : (Boolean) -> Unit {
    override fun invoke(ready: Boolean) {
        if (!ready || params == null) {
            activity.runOnUiThread { Toast.makeText(activity, R.string.service_unavailable, Toast.LENGTH_SHORT).show() }
            return
        }
        activity.runOnUiThread { client.launch(activity, params) }
    }
}

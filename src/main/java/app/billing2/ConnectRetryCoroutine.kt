package app.billing2

import android.content.Context
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.suspendCancellableCoroutine
import y3.b_2
import y3.l_2

class ConnectRetryCoroutine(val owner: BillingRepository) {

    /**
     * Builds a new client on every call and replaces owner.billingClient. The owner is passed in
     * as the purchase listener.
     */
    suspend fun run(): Boolean {
        val connected: Ref.BooleanRef = Ref.BooleanRef()
        val pendingParams = l_2()
        pendingParams.a = true
        pendingParams.b = false
        val context: Context? = owner.context
        if (context == null) {
            throw IllegalArgumentException("Please provide a valid Context.")
        }
        val client = b_2(pendingParams, context, owner)
        owner.billingClient = client

        // Up to five connection attempts, stopping once the setup has succeeded
        var attempt = 0
        // A false result and an exception both use up an attempt. Attempts follow each other
        // without delay, and false is returned after the fifth.
        while (attempt < 5 && !connected.element) {
            attempt++
            try {
                val success: Boolean = suspendCancellableCoroutine { continuation ->
                    client.d(
                        SetupResultListener(
                            continuation = continuation,
                            connected = connected
                        )
                    )
                }
                if (success) {
                    return true
                }
            } catch (e: Exception) {
                // a failed attempt is simply retried
            }
        }
        return false
    }
}

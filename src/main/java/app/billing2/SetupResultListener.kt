package app.billing2

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellableContinuation
import y3.c_2
import y3.j_2

internal class SetupResultListener(
    val continuation: CancellableContinuation<Boolean>,
    val connected: Ref.BooleanRef,
) : c_2 {

    override fun onBillingServiceDisconnected() {
        // no-op
    }

    /**
     * The isActive guard stops a late or repeated callback from resuming the continuation twice,
     * which would throw.
     */
    override fun onBillingSetupFinished(billingResult: j_2) {
        if (!continuation.isActive) return
        if (billingResult.a == 0) {
            continuation.resumeWith(Result.success(true))
            // The retry loop reads this flag to stop retrying.
            connected.element = true
        } else {
            continuation.resumeWith(Result.success(false))
        }
    }
}

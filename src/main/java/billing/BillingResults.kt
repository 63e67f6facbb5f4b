package billing

import java.util.concurrent.atomic.AtomicReference

/** Keeps the newest purchases update that a billing flow collector received. */
class BillingResults {
    val latestUpdate = AtomicReference<BillingUpdate?>(null)
}

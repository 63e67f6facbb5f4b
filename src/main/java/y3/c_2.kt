package y3

/** Play Billing's BillingClientStateListener under its R8 name. */
interface c_2 {
    fun onBillingServiceDisconnected()

    fun onBillingSetupFinished(billingResult: j_2)
}

package billing.products

/** A purchase event to tell the user about; [code] picks the result screen (1 success, 0 failed, 3 expired) or the cancel survey. */
enum class AppLockState(val code: Int) {
    SubscriptionFailed(0),
    SubscriptionSuccess(1),
    CancelPurchase(2),
    SubscriptionExpire(3),
}

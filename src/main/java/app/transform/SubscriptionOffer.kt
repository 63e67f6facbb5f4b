package app.transform

/** Header builder list (OkHttp Headers.Builder shape): names and values kept flat, name then value. */
class SubscriptionOffer(capacity: Int) {
    @JvmField
    val namesAndValues: MutableList<Any?> = ArrayList(capacity * 4)
}

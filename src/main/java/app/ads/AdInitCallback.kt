package app.ads

/** A mediation network's answer to its initialization, reported per network. */
interface AdInitCallback {
    fun logInitFailure(msg: String?)

    fun logInitSuccess()
}

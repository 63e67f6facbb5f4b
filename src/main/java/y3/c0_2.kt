package y3

/** Play Billing's log-event factory: the failure reason, the operation and its result, as one log line. */
object c0_2 {
    @JvmStatic
    fun a(reason: Int, operation: Int, result: j_2): String =
        "reason=$reason operation=$operation response=${result.a} ${result.result.debugMessage}"
}

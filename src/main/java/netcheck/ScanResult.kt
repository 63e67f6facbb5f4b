package netcheck

/** The outcome of one check: [ok], or the failure [code] with a [detail] text for the list. */
data class ScanResult(val ok: Boolean, val code: ScanErrorCode? = null, val detail: String? = null)

package state

/** Where a junk scan stands: scanning until every scanner has reported, then done. */
enum class JunkScanState { SCANNING, DONE }

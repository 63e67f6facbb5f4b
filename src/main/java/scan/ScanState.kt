package scan

/** What a scan screen shows: progress, the results, or that nothing was found. */
enum class ScanState { Loading, Result, Empty }

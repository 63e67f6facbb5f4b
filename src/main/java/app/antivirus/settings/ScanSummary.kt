package app.antivirus.settings

/** The home card's scan state with the numbers of viruses and of risky apps found. */
data class ScanSummary(val kind: ScanStatus, val virusCount: Int, val riskCount: Int)

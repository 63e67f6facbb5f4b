package app.antivirus.settings

/** The state the home card shows for the last virus scan. */
enum class ScanStatus {
    /** Viruses were found. */
    DANGEROUS,
    /** No viruses, but risky apps were found. */
    RISK,
    /** No scan was ever recorded. */
    EVER_SCANNING,
    /** Clean, but the last scan is two or more days old. */
    TO_LONG_TIME_NOT_SCAN,
    SAFE,
}

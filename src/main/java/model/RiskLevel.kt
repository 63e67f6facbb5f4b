package model

/** How bad a scan finding is: an infected app, or a risk found on the device. */
enum class RiskLevel {
    VIRUS,
    RISK
}

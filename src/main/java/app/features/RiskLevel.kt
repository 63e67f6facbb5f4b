package app.features

/** The state a scan result screen is coloured by; [key] names its background gradient. */
enum class RiskLevel(val key: String) {
    Safety("safe"),
    Problem("problem"),
    Dangerous("danger"),
}

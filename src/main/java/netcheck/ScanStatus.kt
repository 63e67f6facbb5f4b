package netcheck

/** The state of one Wi-Fi security check. */
enum class ScanStatus { WAITING_FOR_SCANNING, SCANNING, OK, PROBLEM }

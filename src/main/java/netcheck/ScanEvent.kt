package netcheck

/** One check's progress: [kind] is the check's slot (0 DNS, 2 SSL, 3 ARP, 4 encryption; -1 none). */
data class ScanEvent(
    val kind: Int,
    val status: ScanStatus = ScanStatus.WAITING_FOR_SCANNING,
    val result: ScanResult? = null,
)

package listeners

/** The junk scanning screen, which the scan's callbacks report to. */
interface JunkScanningListener

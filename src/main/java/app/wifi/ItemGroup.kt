package app.wifi

import netcheck.ScanEvent

/** A Wi-Fi check's row: its latest event, its state text ([countA]) and its title ([countB]), -1 when none. */
data class ItemGroup(val task: ScanEvent, val countA: Int, val countB: Int)

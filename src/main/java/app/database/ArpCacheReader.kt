package app.database

import android.content.Context
import java.io.File

/** The kernel's ARP table (/proc/net/arp): each neighbour's IP address and MAC address, keyed by IP. */
class ArpCacheReader {
    class Entry(val gateway: String, val macAddress: String)

    val entries = LinkedHashMap<String, Entry?>()

    /** Reads the table again; throws an IOException where the system does not let apps read it (API 29+). */
    fun load(@Suppress("UNUSED_PARAMETER") context: Context) {
        entries.clear()
        File("/proc/net/arp").readLines().drop(1).forEach { line ->
            val cols = line.trim().split(Regex("\\s+"))
            // Incomplete entries carry an all-zero MAC address.
            if (cols.size >= 4 && cols[3] != "00:00:00:00:00:00") entries[cols[0]] = Entry(cols[0], cols[3])
        }
    }
}

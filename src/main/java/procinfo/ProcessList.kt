/*
 * Reads a text file through ReadableFile and parses each line into a ProcessEntry, skipping lines
 * that fail to parse. findEntryByName searches the parsed entries, treating each name as a
 * comma-separated list. Parcelling writes path and content first, then the entry list, and the
 * parcel constructor reads them back in that order.
 */
package procinfo

import android.os.Parcel

class ProcessList : ReadableFile {
    val entries = ArrayList<ProcessEntry>()

    constructor(parcel: Parcel) : super(parcel) {
        // A null list from the parcel leaves entries empty.
        val entries: ArrayList<ProcessEntry>? = parcel.createTypedArrayList(ProcessEntry.CREATOR)
        entries?.let { this.entries.addAll(it) }
    }

    constructor(filePath: String) : super(filePath) {
        // Blank and malformed lines throw in the ProcessEntry constructor and are dropped
        // silently, so entries can be shorter than the line count.
        for (entry in content.split("\n")) {
            try {
                entries.add(ProcessEntry(entry))
            } catch (ignored: Exception) {
            }
        }
    }

    /**
     * Returns the first entry in file order whose comma-separated name list has an exact match:
     * for name "a,b", both "a" and "b" find it but "a,b" does not; null when nothing matches.
     */
    fun findEntryByName(name: String): ProcessEntry? {
        for (entry in entries) {
            for (pn in entry.name.split(",")) {
                if (pn == name) {
                    return entry
                }
            }
        }

        return null
    }

    override fun writeToParcel(parcel: Parcel, i: Int) {
        super.writeToParcel(parcel, i)
        parcel.writeTypedList(entries)
    }

    companion object {
        @JvmField
        val CREATOR = ProcessListCreator()
    }
}

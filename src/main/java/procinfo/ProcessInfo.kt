/*
 * Describes a process by pid and command line, read from /proc/<pid>/cmdline when built from a pid
 * or restored from a parcel. When the command line comes back empty, field index 1 of ProcessStat
 * for that pid is used with its parentheses removed, and any exception leaves cmdline empty.
 * writeToParcel writes pid then cmdline, the order the parcel constructor reads them.
 */
package procinfo

import android.os.Parcel
import android.os.Parcelable
import java.util.Locale

open class ProcessInfo : Parcelable {
    val pid: Int
    var cmdline: String = ""

    constructor(parcel: Parcel) : this(parcel.readInt()) {
        val s = parcel.readString()
        // Runs after the pid constructor, so the parcelled cmdline replaces whatever that
        // constructor set; a null string becomes empty.
        cmdline = if (s != null) s else ""
    }

    constructor(pid: Int) {
        this.pid = pid
        try {
            // Only NUL characters at either end are trimmed; NULs between arguments stay in the
            // string.
            var n: String = ReadableFile.CREATOR.readFile(
                String.format(Locale.ENGLISH, "/proc/%d/cmdline", pid)
            ).trim('\u0000')

            // Fall back to the process name from the stat fields when the command line is empty
            if (n.isEmpty()) {
                n = ProcessStat.CREATOR.get(pid).fields[1].replace("(", "").replace(")", "")
            }

            cmdline = n
        } catch (e: Exception) {
            cmdline = ""
        }
    }

    final override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, i: Int) {
        parcel.writeInt(pid)
        parcel.writeString(cmdline)
    }


    companion object {
        @JvmField
        val CREATOR = ProcessInfoCreator()
    }
}

package procinfo

import android.os.Parcel
import android.os.Parcelable
import java.util.Locale

/** /proc/[pid]/stat of one process; [fields] are its whitespace-separated values (field 1 is the name in parentheses). */
class ProcessStat : ReadableFile {
    val fields: List<String> get() = content.split(Regex("\\s+"))

    constructor(path: String) : super(path)
    constructor(parcel: Parcel) : super(parcel)

    class Creator : Parcelable.Creator<ProcessStat> {
        /** Reads the stat file of [pid]; throws if it can't be read (e.g. the process has ended). */
        fun get(pid: Int) = ProcessStat(String.format(Locale.ENGLISH, "/proc/%d/stat", pid))

        override fun createFromParcel(parcel: Parcel) = ProcessStat(parcel)

        override fun newArray(size: Int): Array<ProcessStat?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR = Creator()
    }
}

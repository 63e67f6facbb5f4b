package procinfo

import android.os.Parcel
import java.util.Locale

/**
 * A running app process: besides pid and command line, whether it is in the foreground and the
 * app's uid, both read from the process's control groups.
 */
class Entry : ProcessInfo {
    val foreground: Boolean
    val uid: Int

    /** Reads in writeToParcel's order: the process fields, then foreground and uid. */
    constructor(parcel: Parcel) : super(parcel) {
        foreground = parcel.readByte().toInt() != 0
        uid = parcel.readInt()
    }

    /**
     * The cpu group tells foreground from background ("bg_non_interactive" is background); the
     * cpuacct group ends in "uid_<uid>/pid_<pid>" for an app process. A process without both
     * groups, or with a uid outside the app range, is not an app process.
     */
    constructor(pid: Int) : super(pid) {
        val groups = ProcessList(String.format(Locale.ENGLISH, "/proc/%d/cgroup", pid))
        val cpuacct = groups.findEntryByName("cpuacct")
        val cpu = groups.findEntryByName("cpu")
        if (cpuacct == null || cpu == null || !cpuacct.detail.contains("pid_")) {
            throw NotAppProcessException(pid)
        }
        foreground = !cpu.detail.contains("bg_non_interactive")
        uid = try {
            cpuacct.detail.split("/")[1].replace("uid_", "").toInt()
        } catch (e: Exception) {
            -1
        }
        if (uid < 10000) {
            throw NotAppProcessException(pid)
        }
    }

    override fun writeToParcel(parcel: Parcel, i: Int) {
        super.writeToParcel(parcel, i)
        parcel.writeByte(if (foreground) 1 else 0)
        parcel.writeInt(uid)
    }

    /** The pid does not belong to an app process. */
    class NotAppProcessException(pid: Int) : Exception("The process $pid does not belong to any application")

    companion object {
        @JvmField
        val CREATOR = EntryCreator()
    }
}

/*
 * Holds one process record of an id, a name and a detail, built either from a parcel or by parsing
 * a colon-separated line. toString writes the same id:name:detail form, so a record whose name and
 * detail contain no colon parses back to the same fields. writeToParcel and the parcel constructor
 * use one order, id then name then detail.
 */
package procinfo

import android.os.Parcel
import android.os.Parcelable
import java.util.Locale

class ProcessEntry : Parcelable {

    val id: Int
    val name: String
    val detail: String

    constructor(parcel: Parcel) {
        id = parcel.readInt()
        val s: String? = parcel.readString()
        // A null string in the parcel becomes empty, so name and detail are never null.
        name = s ?: ""
        val d = parcel.readString()
        detail = d ?: ""
    }

    constructor(entry: String) {
        // Example: "42:a,b:x" gives id 42, name "a,b" and detail "x"; fewer than three parts throw
        // IndexOutOfBoundsException, a non-numeric id throws NumberFormatException, and parts
        // after the third are dropped.
        val cs: List<String> = entry.split(":")
        id = cs[0].toInt()
        name = cs[1]
        detail = cs[2]
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(name)
        dest.writeString(detail)
    }

    override fun toString(): String {
        return String.format(
            Locale.ENGLISH,
            "%d:%s:%s",
            *arrayOf<Any>(
                id,
                name,
                detail
            )
        )
    }

    companion object {
        @JvmField
        val CREATOR = ProcessEntryCreator()
    }
}

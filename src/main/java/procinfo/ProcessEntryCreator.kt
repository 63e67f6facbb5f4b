/*
 * Parcelable creator used as ProcessEntry.CREATOR; it rebuilds entries through the parcel
 * constructor and allocates nullable arrays.
 */
package procinfo

import android.os.Parcel
import android.os.Parcelable

class ProcessEntryCreator : Parcelable.Creator<ProcessEntry> {


    override fun createFromParcel(parcel: Parcel): ProcessEntry {
        return ProcessEntry(parcel)
    }

    override fun newArray(size: Int): Array<ProcessEntry?>{
        return arrayOfNulls(size)
    }
}

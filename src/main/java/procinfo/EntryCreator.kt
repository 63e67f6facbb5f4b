/*
 * Parcelable creator that rebuilds an Entry from a parcel and allocates arrays of nullable Entry
 * slots.
 */
package procinfo

import android.os.Parcel
import android.os.Parcelable

class EntryCreator : Parcelable.Creator<Entry> {

    override fun createFromParcel(parcel: Parcel): Entry {
        return Entry(parcel)
    }

    override fun newArray(size: Int): Array<Entry?>{
        return arrayOfNulls(size)
    }
}

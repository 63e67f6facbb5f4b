/*
 * Parcelable creator used as ProcessList.CREATOR, rebuilding lists from path, content and entries.
 */
package procinfo

import android.os.Parcel
import android.os.Parcelable

class ProcessListCreator : Parcelable.Creator<ProcessList> {

    override fun createFromParcel(parcel: Parcel): ProcessList {
        return ProcessList(parcel)
    }

    override fun newArray(size: Int): Array<ProcessList?>{
        return arrayOfNulls(size)
    }
}

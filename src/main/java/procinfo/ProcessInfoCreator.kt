/*
 * Parcelable creator used as ProcessInfo.CREATOR, rebuilding instances through the parcel
 * constructor.
 */
package procinfo

import android.os.Parcel
import android.os.Parcelable

class ProcessInfoCreator : Parcelable.Creator<ProcessInfo> {

    override fun createFromParcel(parcel: Parcel): ProcessInfo {
        return ProcessInfo(parcel)
    }

    override fun newArray(size: Int): Array<ProcessInfo?>{
        return arrayOfNulls(size)
    }
}

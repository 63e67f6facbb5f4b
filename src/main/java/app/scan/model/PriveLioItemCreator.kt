/*
 * Rebuilds a PriveLioItem from a Parcel by reading the BigFileInfo and then the Double, in the
 * order writeToParcel wrote them.
 */
package app.scan.model

import android.os.Parcel
import android.os.Parcelable
import app.files.BigFileInfo

class PriveLioItemCreator : Parcelable.Creator<PriveLioItem?> {
    override fun createFromParcel(parcel: Parcel): PriveLioItem? {
        // A null mediaFile throws at the !! rather than giving a null item.
        val mediaFile = parcel.readParcelable<Parcelable>(BigFileInfo::class.java.getClassLoader())!! as BigFileInfo
        return PriveLioItem(
            mediaFile,
            parcel.readDouble()
        )
    }

    override fun newArray(size: Int): Array<PriveLioItem?> {
        return arrayOfNulls(size)
    }
}

/*
 * Holds a BigFileInfo with a Double quantity and writes both to a Parcel, in the order
 * PriveLioItemCreator reads them back.
 */
package app.scan.model

import android.os.Parcel
import android.os.Parcelable
import app.files.BigFileInfo

data class PriveLioItem(
    val mediaFile: BigFileInfo,
    val quantity: Double
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order here, mediaFile first and then quantity, must match createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(this.mediaFile, flags)
        parcel.writeDouble(this.quantity)
    }

    companion object {
        @JvmField
        val CREATOR: PriveLioItemCreator = PriveLioItemCreator()
    }
}

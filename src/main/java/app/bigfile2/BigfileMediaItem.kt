/*
 * Wraps a BigFileInfo with a selection flag as a Parcelable list item. withSelection copies an
 * item with a new flag. writeToParcel stores the file and then the flag as one byte, the order in
 * which the creator must read them back.
 */
package app.bigfile2

import android.os.Parcel
import android.os.Parcelable
import app.files.BigFileInfo

data class BigfileMediaItem(
    val mediaFile: BigFileInfo,
    val isSelected: Boolean
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BigfileMediaItem> = BigfileMediaItemCreator()

        @JvmStatic
        fun withSelection(item: BigfileMediaItem, selected: Boolean): BigfileMediaItem =
            BigfileMediaItem(
                mediaFile = item.mediaFile,
                isSelected = selected,
            )
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(mediaFile, flags)
        dest.writeByte(if (isSelected) 1 else 0)
    }
}

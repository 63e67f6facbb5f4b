package app.bigfile2

import android.os.Parcel
import android.os.Parcelable
import app.files.BigFileInfo

/** Reads a BigfileMediaItem in the order writeToParcel writes it. */
class BigfileMediaItemCreator : Parcelable.Creator<BigfileMediaItem> {
    @Suppress("DEPRECATION")
    override fun createFromParcel(src: Parcel): BigfileMediaItem =
        BigfileMediaItem(src.readParcelable(BigFileInfo::class.java.classLoader)!!, src.readByte() != 0.toByte())

    override fun newArray(size: Int): Array<BigfileMediaItem?> = arrayOfNulls(size)
}

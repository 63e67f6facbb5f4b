package app.files

import android.os.Parcel
import android.os.Parcelable

/** One file found by the media scan: its size in bytes, last change in ms, name, path and content uri. */
open class BigFileInfo(
    val type: Int,
    val size: Long,
    val date: Long,
    val name: String,
    val path: String,
    val uri: String
) : Parcelable {

    /** The last change in seconds, which the similar-photo scan compares against its date threshold. */
    fun dateKey(): Long = date / 1000

    /** The file's size in bytes. */
    fun fileSize(): Long = size

    override fun equals(other: Any?): Boolean =
        other is BigFileInfo && other.path == path && other.size == size && other.date == date

    override fun hashCode(): Int = path.hashCode()

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(type)
        dest.writeLong(size)
        dest.writeLong(date)
        dest.writeString(name)
        dest.writeString(path)
        dest.writeString(uri)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BigFileInfo> {
            override fun createFromParcel(src: Parcel) = BigFileInfo(
                src.readInt(), src.readLong(), src.readLong(),
                src.readString().orEmpty(), src.readString().orEmpty(), src.readString().orEmpty()
            )

            override fun newArray(size: Int) = arrayOfNulls<BigFileInfo>(size)
        }
    }
}

package app.model

import android.os.Parcel
import android.os.Parcelable
import app.files.BigFileInfo

/** One row of the similar-photo list: a group's header or the group's photo grid. */
sealed interface DuplicateItem {
    /** Same id = same row, across list updates. */
    fun contentId(): Long

    fun isSameContent(other: DuplicateItem): Boolean = this == other
}

/** Heads a group: how many of its photos are checked, of how many. */
data class DuplicateHeaderItem(val id: Long, val selectedCount: Int, val totalCount: Int) : DuplicateItem {
    override fun contentId(): Long = id
}

/** The photos of one group of identical pictures; the first is the one to keep. */
data class DuplicatePhotoGroup(val id: Long, val photos: List<DuplicatePhotoItem>) : DuplicateItem {
    override fun contentId(): Long = -id - 1
}

/** One photo of a group and whether it is marked for deletion. */
data class DuplicatePhotoItem(val photo: BigFileInfo, val isChecked: Boolean) : Parcelable {
    /** [isChecked] under the name the selection predicates read it by. */
    val isSelected: Boolean get() = isChecked

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(photo, flags)
        dest.writeInt(if (isChecked) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DuplicatePhotoItem> {
            override fun createFromParcel(src: Parcel) = DuplicatePhotoItem(
                src.readParcelable(BigFileInfo::class.java.classLoader)!!, src.readInt() == 1
            )

            override fun newArray(size: Int) = arrayOfNulls<DuplicatePhotoItem>(size)
        }
    }
}

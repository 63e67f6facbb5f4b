/*
 * Extends java.io.File with the file's text, read eagerly at construction through
 * ReadableFileCreator.readFile and kept in content. It parcels as its absolute path followed by
 * its content, and subclasses append their own data after those two strings. length() reports
 * content's character count instead of the size on disk.
 */
package procinfo

import android.os.Parcel
import android.os.Parcelable
import java.io.File

open class ReadableFile : File, Parcelable {
    var content: String = ""        // File content
    /**
     * A missing or unreadable file makes this constructor throw, since readFile opens it with
     * FileReader.
     */
    constructor(path: String): super(path) {
        this.content = CREATOR.readFile(path)

    }

    /**
     * Restores the parcelled path and takes content from the parcelled copy without rereading the
     * file.
     */
    constructor(parcel: Parcel) : super(parcel.readString() ?: "") {
        val s = parcel.readString()
        content = if (s != null) s else ""
    }

    final override fun describeContents(): Int {
        return 0
    }

    final override fun length(): Long {
        return content.length.toLong();
    }

    /**
     * Subclass overrides call this first, so the parcel constructor can read path and content
     * before their own fields.
     */
    override fun writeToParcel(parcel: Parcel, i: Int) {
        parcel.writeString(absolutePath)
        parcel.writeString(content)
    }

    companion object {
        @JvmField
        val CREATOR = ReadableFileCreator()
    }
}

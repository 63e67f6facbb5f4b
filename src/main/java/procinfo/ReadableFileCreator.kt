/*
 * Serves as ReadableFile.CREATOR and also supplies readFile, which the process classes use to load
 * text. readFile returns the file's lines joined with "\n", and the other two methods restore
 * ReadableFile from a parcel and allocate arrays.
 */
package procinfo

import android.os.Parcel
import android.os.Parcelable
import java.io.BufferedReader
import java.io.FileReader

class ReadableFileCreator : Parcelable.Creator<ReadableFile> {
    /**
     * Line terminators are dropped and rejoined with "\n", so "a\r\nb\n" reads as "a\nb" and an
     * empty file as an empty string; a failure to open throws before the try, and once open the
     * reader is closed even if reading fails.
     */
    fun readFile(path: String?): String {
        val text = StringBuilder()
        val br = BufferedReader(FileReader(path))
        try {
            var line: String? = br.readLine()
            // Empty for the first line, so the result has no leading newline.
            var separator = ""
            while (line != null) {
                text.append(separator)
                text.append(line)
                line = br.readLine()
                separator = "\n"
            }
        } finally {
            br.close()
        }
        return text.toString()
    }

    override fun createFromParcel(parcel: Parcel): ReadableFile {
        return ReadableFile(parcel)
    }

    override fun newArray(size: Int): Array<ReadableFile?>{
        return arrayOfNulls(size)
    }
}

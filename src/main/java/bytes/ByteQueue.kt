package bytes

import okio.Buffer

/** A growable byte queue: text and bytes go in at the end and are read from the front (okio Buffer). */
class ByteQueue {
    private val buffer = Buffer()

    /** Appends input[start until end] as UTF-8. */
    fun writeRange(start: Int, end: Int, input: String): ByteQueue {
        buffer.writeUtf8(input, start, end)
        return this
    }

    fun writeString(text: String): ByteQueue {
        buffer.writeUtf8(text)
        return this
    }

    fun writeCodePoint(codePoint: Int): ByteQueue {
        buffer.writeUtf8CodePoint(codePoint)
        return this
    }

    fun writeByte(b: Int): ByteQueue {
        buffer.writeByte(b)
        return this
    }

    fun exhausted(): Boolean = buffer.exhausted()

    fun readByte(): Byte = buffer.readByte()

    fun readUtf8(): String = buffer.readUtf8()
}

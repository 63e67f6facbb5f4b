package rpc

import java.io.IOException
import java.io.OutputStream

/** Received bytes of a call, read from the front. */
interface InputBuffer {
    fun readUnsignedByte(): Int

    fun readBytes(dest: ByteArray, offset: Int, length: Int)

    @Throws(IOException::class)
    fun readTo(out: OutputStream, length: Int)
}

package rpc

import java.io.IOException

/** One way of taking [count] bytes out of a buffer into [sink]; returns a step-specific value. */
interface BufferReader {
    @Throws(IOException::class)
    fun readFrom(source: InputBuffer, count: Int, sink: Any?, offset: Int): Int
}

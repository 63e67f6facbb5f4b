package rpc

/** A [BufferReader] whose reads do not throw. */
interface SafeBufferReader {
    fun readFrom(source: InputBuffer, count: Int, sink: Any?, offset: Int): Int
}

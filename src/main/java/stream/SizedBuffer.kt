package stream

import bytes.ByteStore
import java.io.BufferedOutputStream

/** A write buffer of [size] bytes in front of [store]; flush() moves the buffered bytes into the store. */
class SizedBuffer(@JvmField val store: ByteStore, @JvmField val size: Int) : BufferedOutputStream(store, size)

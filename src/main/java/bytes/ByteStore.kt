package bytes

import java.io.ByteArrayOutputStream

/** Growable in-memory byte storage: what a [stream.SizedBuffer] writes ends up here. */
class ByteStore : ByteArrayOutputStream()

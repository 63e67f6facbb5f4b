package app.receiver

/** Told when the broadcast its receiver (SystemEventReceiver id 0) listens for arrives. */
fun interface i0_2 {
    fun d()
}

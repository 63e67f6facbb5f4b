package e1

/** DataStore's CorruptionHandler (internal to the library) under its R8 name: [a] answers the data to use after a corruption, or throws. */
interface b_2<T> {
    fun a(exception: a_2): Any?
}

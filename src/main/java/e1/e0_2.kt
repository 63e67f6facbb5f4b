package e1

/** DataStore's InitializerApi (internal to the library) under its R8 name: [a] = updateData. */
interface e0_2<T> {
    suspend fun a(transform: suspend (T) -> T): T
}
